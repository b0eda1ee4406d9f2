// Stand-in for Firebase Messaging (push messages are a service that is not rebuilt here): it keeps
// the topics the app subscribes to and sends nothing.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessagingWrapper {
    public static final Set<String> subscribedTopics = new LinkedHashSet<String>();

    public void SubscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }
}
