/*
 * Maps a build flavor string to content for that flavor. It checks whether the flavor is one of
 * the three scribe flavors, then picks a hint link and a help text resource for it.
 */
package com.zalnetra.bulletinplusandroid.util

import android.support.annotation.StringRes

import com.zalnetra.bulletinplusandroid.R

class ScribeUtils {
    companion object {

        fun isScribeApp(flavor: String) : Boolean {
            // Matching is exact and case-sensitive, so any other spelling of a flavor returns
            // false.
            return listOf("churchScribe", "teamScribe", "radioScribe").any { it.contentEquals(flavor) }
        }

        fun getHintLink(flavor: String) : String {
            return when(flavor)  {
                "churchScribe" -> "http://hints.example/android"
                "teamScribe" -> "http://hints.example/team"
                "radioScribe" -> "http://hints.example/radio"
                else -> "http://google.com"
            }
        }

        @StringRes
        fun getHintString(flavor: String) : Int {
            return when(flavor)  {
                "churchScribe" -> R.string.help_text_church
                "teamScribe" -> R.string.help_text_team
                "radioScribe" -> R.string.help_text_radio
                else -> R.string.help_text_church
            }
        }

    }
}
