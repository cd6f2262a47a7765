/*
 * Wraps the owner's topicsManager.fetchTopics(request) call in a suspend coroutine block.
 */
package app.pages

import app.topics.data.TopicsRequest
import kotlinx.coroutines.CoroutineScope

fun loadPage(owner: TopicsViewModel, request: TopicsRequest): suspend CoroutineScope.() -> Any? = {
    owner.topicsManager.fetchTopics(request)
}
