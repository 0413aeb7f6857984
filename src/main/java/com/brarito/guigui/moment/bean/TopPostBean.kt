/*
 * Holds a Long post id and a mutable ArrayList of media strings.
 */
package com.brarito.guigui.moment.bean

import java.util.ArrayList

data class TopPostBean(val contentMedias: ArrayList<String>,val postId:Long)
