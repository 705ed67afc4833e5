package app.proto;

/** A message whose Builder writes in place until build(), then copies before the next write. */
public abstract class ProtoMessage implements Cloneable {

    public static class Builder {
        public ProtoMessage instance;
        private boolean built;

        public Builder(ProtoMessage instance) {
            this.instance = instance;
        }

        /** Call before each write to instance, so a message already built stays unchanged. */
        public void prepareForWrite() {
            if (built) {
                try {
                    instance = (ProtoMessage) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                built = false;
            }
        }

        public ProtoMessage build() {
            built = true;
            return instance;
        }
    }
}
