/*
 * Declares no fields or methods; it only implements Serializable.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class InformationReportFileEntity implements Serializable {
}
