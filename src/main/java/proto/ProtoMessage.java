package proto;

/**
 * A message that a ProtoSchema writes.
 */
public interface ProtoMessage {
}
