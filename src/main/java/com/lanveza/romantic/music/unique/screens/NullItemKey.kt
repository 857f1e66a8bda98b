/*
 * Key function that ignores its argument and always returns null.
 */
package com.lanveza.romantic.music.unique.screens

object NullItemKey : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
