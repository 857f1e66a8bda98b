package com.lanveza.romantic.music.unique.common

/** What a tone is saved as: the phone's default of a kind, or a plain download. */
enum class RingtoneType {
    RINGTONE, NOTIFICATION, ALARM, DOWNLOAD
}
