/*
 * Declares a serializable class with no fields or methods, so its instances carry no data.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TrainingRecordImg implements Serializable {
}
