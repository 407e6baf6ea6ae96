// Stand-in for MPAndroidChart's Legend: only its enabled flag is used (the charts here draw no legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
