// Stand-in for MPAndroidChart's Description: only its enabled flag is used (no description text is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
