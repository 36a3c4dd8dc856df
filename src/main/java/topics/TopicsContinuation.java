/*
 * Holds resumption state for TopicsHelper.fetchTopics. h stores the value it is resumed with and
 * re-enters fetchTopics with this same object and a null second argument.
 */
package topics;

import uh.d_2;

import wh.c_2;

public final class TopicsContinuation extends c_2 {
    public TopicsHelper savedManager;
    public Object result;
    public int label;
    public final TopicsHelper manager;

    public TopicsContinuation(TopicsHelper topicsHelper, d_2 continuation) {
        super(continuation);
        this.manager = topicsHelper;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return TopicsHelper.fetchTopics(this.manager, null, this);
    }
}
