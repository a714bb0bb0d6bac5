/*
 * Declares an empty class with no fields or methods.
 */
package com.xd.carmanager.ui.view;

public class DetailsMarkerView {
}
