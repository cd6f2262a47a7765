// Stand-in for AndroidX privacysandbox ads GetTopicsResponse (Kotlin, as callers build it with named arguments): the topics returned.
package app.topics

class TopicsResult(val topics: List<TopicItem>)
