/*
 * Subscribes every feed in a list of OPML outlines when invoked as a suspend function, reporting
 * progress through the model's listState. A first pass sums the feeds so total is set before any
 * subscription starts, and the second pass walks the outlines in the same order so current climbs
 * from 1 to total. Top-level rss outlines get no group, while any other outline is a folder whose
 * direct children are subscribed with it as group.
 */
package com.renvavel.feedme.ui.subscription

import com.renvavel.rssparser.Opml

class SubscribeCoroutine(
    val outlines: List<Opml.Outline>,
    val model: SubscriptionListViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // 先计算总数
            var total = 0
            // For [rss, folder with 3 children], total is 1 + 3 = 4.
            for (outline in outlines) {
                total += if (outline.type == "rss") 1 else outline.outlines.size
            }
            model.listState.value = model.listState.value.copy(
                total = total,
            )
            var count = 0
            for (outline in outlines) {
                if (outline.type == "rss") {
                    // 不需要目录
                    count++

                    model.listState.value = model.listState.value.copy(
                        current = count,
                        title = outline.title ?: "",
                    )
                    model.subscriptionRepository.subscribe(
                        outline = outline,
                        group = null,
                        0,
                        success = {},
                        error = {},
                    )
                } else {
                    // 需要目录
                    for (outline1 in outline.outlines) {
                        count++

                        model.listState.value = model.listState.value.copy(
                            current = count,
                            title = outline1.title ?: "",
                        )

                        model.subscriptionRepository.subscribe(
                            outline = outline1,
                            group = outline,
                            0,
                            success = {},
                            error = {},
                        )
                    }
                }
            }

            model.listState.value = model.listState.value.copy(
                loading = true,
            )
        } catch (e: Exception) {
            // Any exception stops the remaining subscriptions and is stored as the list's error.
            model.listState.value = model.listState.value.copy(
                error = e,
            )
        }
    }
}
