/*
 * A serializable type with no fields or methods of its own.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class InformationReportEntity implements Serializable {
}
