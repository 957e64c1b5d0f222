/*
 * Buckets items by each type's child type id, returning null when either list is null.
 */
package com.bl.twd.network.bean

fun classifyData(types: List<PhotoSingingDataItemType>?, items: List<PhotoSingingDataItem>?): Map<String, List<PhotoSingingDataItem>>? {
    if (types == null || items == null) {
        return null
    }

    val resultMap = mutableMapOf<String, MutableList<PhotoSingingDataItem>>()

    for (typeItem in types) {
        val childtypeid = typeItem.childtypeid ?: ""
        // An item can belong to several child types, listed comma-separated
        val matchedItems = items.filter { dataItem ->
            dataItem.childtypeid?.split(",")?.any { it == childtypeid } == true
        }
        // Types sharing an id write to one key, and a type with no matching items still gets an
        // empty list.
        resultMap[childtypeid] = matchedItems.toMutableList()
    }

    return resultMap
}
