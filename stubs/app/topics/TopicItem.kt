// Stand-in for AndroidX privacysandbox ads Topic (Kotlin, as callers build it with named arguments): one ad topic with its versions.
package app.topics

class TopicItem(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
