package com.hi5.motor.view.activityAndFragments.profile.notification

/**
 * These keys are file-private, so no other file can use them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
