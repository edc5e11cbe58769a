@file:JvmName("ContentKt")

package com.google.ai.edge.aicore

import com.google.ai.edge.aicore.Content.Builder
import com.google.ai.edge.aicore.Content.Role

/**
 * Builder block provided to [Content] factory functions.
 *
 * The following emphasizes usage of a [content] factory methods. This simplifies [Content]
 * definition for single-[Part] content in GenerativeModel APIs.
 *
 * ```
 * val model = GenerativeModel(context, configuration)
 * val response = model.generateContent(content {
 *   addText("Hello World!")
 * })
 * ```
 */
fun content(@Role role: Int = Role.USER, block: Builder.() -> Unit) =
  Builder().apply {
    // The role is set before block runs, so a role assigned inside block takes precedence over the
    // argument.
    this.role = role
    // If block adds no parts, the built Content has an empty parts list and no error is raised
    // here.
    block()
  }.build()
