/*
 * Emits one layout node, then renders the saver block and the Composer's content inside it. invoke
 * remembers a StateWriter and a StateReader, both built on the same density state. The writer
 * becomes a measure callback on the modifier, and the reader is passed as content to
 * contentHolder.renderContent. Node setup follows a fixed order: startNode, then create or reuse,
 * then setters, then children, then end(true).
 */
package composition;

import boxes.BoxSupport;

import core.UnitValue;

import functions.Func0;
import functions.Func1;
import functions.Func2;

import handlers.StateReader;
import handlers.StateWriter;

import lambdas.ComposableBlock;

import layout.LayoutModifiers;
import layout.MeasureRule;

import modifiers.Alignments;
import modifiers.ModifierSupport;
import modifiers.UiModifier;

import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.UiNode;

import runtime.ComposeUtils;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import runtime.ValueState;

public final class ContentNode implements Func2 {

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        // Flags 2 means no change and no forced run. For example, flags = 2 gives (2 & 3) == 2, so
        // shouldRecompose is false and shouldExecute may skip the whole group.
        boolean shouldRecompose = (flags & 3) != 2;
        UiComposer composer = (UiComposer) composerArg;
        if (!((UiComposerImpl) composer).shouldExecute(flags & 1, shouldRecompose)) {
            UiComposer current = (UiComposer) composerArg;
            ((UiComposerImpl) current).skipToGroupEnd();
            return UnitValue.instance;
        }
        Object cached = ((UiComposerImpl) composer).rememberedValue();
        ValueState density = this.density;
        EmptyMarker empty = ComposerDefaults.empty;
        // The empty marker means no value was stored yet. The writer is built once and then reused
        // on later passes.
        if (cached == empty) {
            cached = new StateWriter(density, 2);
            ((UiComposerImpl) composer).updateRememberedValue(cached);
        }
        Func1 measure = (Func1) cached;
        // The remembered writer is attached as a callback on the caller's modifier.
        UiModifier combined = LayoutModifiers.withCallback(this.modifier, measure);
        MeasureRule measurePolicy = BoxSupport.measurePolicy(Alignments.start, true);
        // The 64-bit compound key is folded to an int, because setKeyHash takes an int.
        int hashCode = Long.hashCode(((UiComposerImpl) composer).compoundKeyHash);
        LocalMap localMap = ((UiComposerImpl) composer).currentLocals();
        UiModifier resolved = ModifierSupport.materialize((UiComposerImpl) composer, combined);
        UiNode.companion.getClass();
        NodeFactory constructor = NodeSetters.constructor;
        ((UiComposerImpl) composer).startNode();
        // While inserting, a fresh node is built with the shared constructor. Otherwise the
        // existing node at this position is reused.
        if (((UiComposerImpl) composer).inserting) {
            ((UiComposerImpl) composer).createNode(constructor);
        } else {
            ((UiComposerImpl) composer).useNode();
        }
        // These setters run after createNode or useNode, so they apply to the node just started.
        ComposeUtils.set(measurePolicy, (UiComposerImpl) composer, NodeSetters.setMeasurePolicy);
        ComposeUtils.set(localMap, (UiComposerImpl) composer, NodeSetters.setLocals);
        ComposeUtils.setKeyHash((UiComposerImpl) composer, hashCode, NodeSetters.setKeyHash);
        ComposeUtils.applyUpdate((UiComposerImpl) composer, NodeSetters.onUpdate);
        ComposeUtils.set(resolved, (UiComposerImpl) composer, NodeSetters.setModifier);
        Integer integer = 0;
        // Children are emitted between startNode and end(true), so they attach to this node.
        this.saver.render(composer, integer);
        // Requested after the writer, in the same order on every executed pass.
        cached = ((UiComposerImpl) composer).rememberedValue();
        if (cached == empty) {
            cached = new StateReader(density, 2);
            ((UiComposerImpl) composer).updateRememberedValue(cached);
        }
        Func0 content = (Func0) cached;
        // 6 goes into renderContent's changed bits, and it decides whether that call can skip.
        this.contentHolder.renderContent(content, composer, 6);
        UiComposer finished = (UiComposer) composerArg;
        ((UiComposerImpl) finished).end(true);
        return UnitValue.instance;
    }

    public final UiModifier modifier;
    public final ValueState density;
    public final ComposableBlock saver;
    public final Composer contentHolder;

    public ContentNode(UiModifier modifier, ValueState density, ComposableBlock layouter, Composer contentHolder) {
        this.modifier = modifier;
        this.density = density;
        this.saver = layouter;
        this.contentHolder = contentHolder;
    }
}
