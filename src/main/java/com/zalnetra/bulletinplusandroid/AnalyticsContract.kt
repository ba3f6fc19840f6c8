/*
 * Constant names for Firebase Analytics events and bundle keys; CrashReportingTree sends the log
 * event keyed by tag, message and crash_message.
 */
package com.zalnetra.bulletinplusandroid

const val awfulIssue = "awful_issue"

const val shortcutCreated = "shortcut_created"

const val log = "log"
    const val tag = "tag"
    const val message = "message"
    const val crashMessage = "crash_message"

const val churchSelected = "church_selected"
    const val churchId = "church_id"
