// Stand-in for MPAndroidChart (not served): the legend (this stand-in draws none; it can only be switched off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
