/*
 * Immutable value made of a taxonomy version, a model version and a topic code. Equality and
 * hashing cover all three fields, so topics with equal fields collapse to one entry in sets and
 * maps.
 */
package topics;

import com.google.android.gms.ads.internal.client.a_2;

import text.StringBuilders;

/* Represents a single topic. */
public final class Topic {
  public final long taxonomyVersion;
  public final long modelVersion;
  public final int topicCode;

  public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
    this.taxonomyVersion = taxonomyVersion;
    this.modelVersion = modelVersion;
    this.topicCode = topicCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof Topic)) return false;
    Topic topic = (Topic) o;
    return taxonomyVersion == topic.taxonomyVersion
        && modelVersion == topic.modelVersion
        && topicCode == topic.topicCode;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, combined with the usual 31 multiplier, so equal topics
    // always hash alike.
    int result = Long.hashCode(taxonomyVersion);
    result = 31 * result + Long.hashCode(modelVersion);
    result = 31 * result + Integer.hashCode(topicCode);
    return result;
  }

  @Override
  public String toString() {
    return a_2.j(
        "Topic { ",
        StringBuilders.appendAndToString(
            new StringBuilder("TaxonomyVersion=")
                .append(taxonomyVersion)
                .append(", ModelVersion=")
                .append(modelVersion)
                .append(", TopicCode="),
            topicCode,
            " }"));
  }

}
