/*
 * Supplies the K, D and J values for one chart point.
 */
package com.github.jalvitra.klinechart.entity;

public interface IKDJ {

    double getK();

    double getD();

    double getJ();
}
