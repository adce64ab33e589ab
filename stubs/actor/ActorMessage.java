// Stand-in for DataStore's actor message type: what a FragmentStore actor queues for its consumer.
package actor;

public interface ActorMessage {
}
