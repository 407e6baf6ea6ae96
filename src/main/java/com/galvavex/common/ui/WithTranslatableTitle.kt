/*
 * Lets a type expose a title held as a TranslatableString.
 */
package com.galvavex.common.ui

interface WithTranslatableTitle {
    val title: TranslatableString
}
