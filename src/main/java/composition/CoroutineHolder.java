/*
 * Pairs the Host with a message channel made by ChannelFactory.create. Composer.run builds one per
 * run, and renderContent passes its owner to scope.renderWith.
 */
package composition;

import channels.ChannelFactory;
import channels.MessageChannel;

import core.UnitValue;

import scopes.ScopeHandle;

public final class CoroutineHolder implements ScopeHandle {

    @Override
    public final void close() {
        // Each close offers one unit value on the channel.
        scope.offer(UnitValue.instance);
    }

    public final Host owner;
    public final MessageChannel scope;

    public CoroutineHolder(Host owner) {
        int capacity = 0;
        this.owner = owner;
        MessageChannel channel = ChannelFactory.create(capacity, 7, null);
        this.scope = channel;
    }
}
