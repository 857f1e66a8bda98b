/*
 * Adapts an item-based key function to an index lookup over items.
 */
package com.lanveza.romantic.music.unique.screens

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
