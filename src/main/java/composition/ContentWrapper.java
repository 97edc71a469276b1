/*
 * Restart block that Composer.renderContent registers on its restart scope, so the group can be
 * run again later. invoke calls renderContent again with the stored owner and content.
 */
package composition;

import core.UnitValue;

import functions.Func0;
import functions.Func2;

import runtime.ComposeUtils;
import runtime.UiComposer;

public final class ContentWrapper implements Func2 {
    public final int mode;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both modes take the same path. mode only marks which exit of renderContent set this
        // block.
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                ((Number) flagsArg).intValue();
                // Flags come from updateChangedFlags(7), not from flagsArg. flagsArg is only cast
                // to Number, which throws ClassCastException for other types.
                int changed = ComposeUtils.updateChangedFlags(7);
                this.owner.renderContent(this.content, composer, changed);
                return UnitValue.instance;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                ((Number) flagsArg).intValue();
                int changed = ComposeUtils.updateChangedFlags(7);
                this.owner.renderContent(this.content, composer, changed);
                return UnitValue.instance;
            }
        }
    }

    public final Composer owner;
    public final Func0 content;

    public ContentWrapper(Composer owner, Func0 content, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
    }
}
