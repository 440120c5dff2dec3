/*
 * Immutable map of attribute names to string values, compared by content.
 */
package app.iglesiacreele.android.network.models

data class AttributeValues(val values: Map<String, String>)
