/*
 * Empty class with no members, holding no state or behavior.
 */
package com.priretia.main.verity

class VerityModule {
}
