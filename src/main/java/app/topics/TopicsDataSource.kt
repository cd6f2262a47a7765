/*
 * Wraps the Android Topics API's callback-based getTopics in a suspend function and converts the
 * reply into TopicsResult. fetchTopics delegates to requestTopics, which builds a GetTopicsRequest
 * through buildRequest, suspends until the outcome receiver reports, and maps each returned topic
 * to a TopicItem. Both fetchTopics and buildRequest are open, so a subclass can change how the
 * request is built.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import R.OutcomeContinuation
import app.topics.data.TopicsRequest

/**
 * TopicsDataSource is an abstract class designed to handle the interaction
 * with the device's Topics API for fetching topic information.
 */

abstract class TopicsDataSource(val topicsManager: TopicsManager) {

    open suspend fun fetchTopics(topicsRequest: TopicsRequest): TopicsResult {
        return requestTopics(this, topicsRequest)
    }

    open fun buildRequest(topicsRequest: TopicsRequest): GetTopicsRequest {
        // Only the ads SDK name is copied from topicsRequest into the platform request.
        return GetTopicsRequest.Builder()
            .setAdsSdkName(topicsRequest.adsSdkName)
            .build()
    }

    /**
     * Calls buildRequest through the given instance, and fetchTopics passes this, so a subclass's
     * override of buildRequest is used.
     */
    private suspend fun requestTopics(
        topicsDataSource: TopicsDataSource, topicsRequest: TopicsRequest,
    ): TopicsResult {
        val getTopicsRequest = topicsDataSource.buildRequest(topicsRequest)

        // The coroutine stays suspended until the continuation wrapped for the receiver is
        // resumed.
        val response: GetTopicsResponse = suspendCancellableCoroutine { cancellableContinuation ->
            topicsDataSource.topicsManager.getTopics(
                getTopicsRequest,
                // Hands the result straight to the receiver on the reporting thread.
                Executor { command -> command.run() },
                OutcomeContinuation(cancellableContinuation) as android.os.OutcomeReceiver<GetTopicsResponse, Exception>,
            )
        }
        // Topics keep the order of the response, and an empty response yields a TopicsResult with
        // an empty list.
        val topicIdsList = response.topics.map { topic ->
            TopicItem(
                topicId = topic.topicId,
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion,
            )
        }
        return TopicsResult(topics = topicIdsList)
    }
}
