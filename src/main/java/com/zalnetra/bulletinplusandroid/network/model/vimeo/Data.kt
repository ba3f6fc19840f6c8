/*
 * Declares an empty class that holds no fields or behavior.
 */
package com.zalnetra.bulletinplusandroid.network.model.vimeo

class Data
