/*
 * Adapts an item-based content type function to an index lookup over items.
 */
package com.lanveza.romantic.music.unique.screens

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType.invoke(items[index])
    }
}
