/*
 * Runs one editor's text-input session with the platform input method. The keyboard and start/stop
 * calls only queue an InputCommand through dispatchCommand. dispatchCommand schedules an
 * InputUpdateTask on the main or background executor to drain pendingEvents, and keeps
 * pendingUpdate non-null while one is scheduled. onStateChanged keeps textFieldValue and the
 * ImeObserver list current. It then either restarts input, updates the selection, or pushes
 * extracted text through the InputMethodManager held by imeHost. updateEditorState fills
 * editorState with layout data under its lock, and onStateChanged clears that data whenever a new
 * value arrives.
 */
package app.input2;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import app.input.EditorCallbackLambda;
import app.input.ImeActionHandler;
import app.input.ImeHost;
import app.input.ImeOptions;
import app.input.OffsetMapping;

import c5.Lazy;
import c5.LazyThreadSafetyMode;

import f2.PlaceholderCallback;

import g2.InputExecutor;
import g2.InputUpdateTask;
import g2.OwnerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import m1.FloatRect;

import ui.function.Function1;

import o5.Intrinsics;

import q0.CommandQueue;

import q2.TextLayoutResult;
import q2.TextRange;

import s1.DerivedStateLambda;

import app.text.WidgetsKt;

/**
 * Manages an active text-input session between the editor and the IME.
 * Batches IME commands and routes them to the appropriate executor.
 */
public final class TextInputSession implements PlatformTextInputService {

    /* listeners notified when the editor state changes */
    public final ArrayList<WeakReference<ImeObserver>> observers;
    /* currently focused editor's text field value */
    public TextFieldValue textFieldValue;
    /**
     * Set by the four-argument startInput and cleared by stopInput. The no-argument startInput
     * leaves it as it is.
     */
    public boolean inputStarted;
    /**
     * Holds the layout snapshot from updateEditorState. Every read and write goes through
     * tracker.lock, because onStateChanged clears the snapshot under the same lock.
     */
    public final EditorStateTracker editorState;
    public final ImeHost imeHost;
    public ImeAction imeAction;
    /**
     * onImeAction and onEditCallback hold PlaceholderCallback instances outside a session, set
     * here and again by stopInput.
     */
    public Function1 onImeAction;
    public Function1 onEditCallback;
    /**
     * Last cursor rectangle from onCursorRectChanged, with int edges. stopInput sets it to null.
     */
    public Rect cursorRect;
    public final OwnerView view;
    public final InputExecutor mainExecutor;
    public final InputExecutor backgroundExecutor;
    /**
     * Commands waiting for the drain task. It starts with room for 16 entries.
     */
    public final CommandQueue pendingEvents;
    /**
     * Non-null while a drain task is scheduled. dispatchCommand checks it so that a queued command
     * does not always schedule a new task.
     */
    public InputUpdateTask pendingUpdate;
    /**
     * Records whether the scheduled task was sent to mainExecutor because the command that started
     * it was immediate.
     */
    public boolean showKeyboardPending;
    public final Object lazyState;

    /**
     * view backs imeHost and is the target of requestRectangleOnScreen, while inputView goes only
     * to editorState. A new session starts with an empty value, the default action and placeholder
     * callbacks.
     */
    public TextInputSession(OwnerView view,
                            OwnerView inputView,
                            InputExecutor mainExecutor,
                            InputExecutor backgroundExecutor) {
        this.view = view;
        this.imeHost = new ImeHost(view);
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.onImeAction = new PlaceholderCallback(17, (byte) 0);
        this.onEditCallback = new PlaceholderCallback(18, (byte) 0);
        this.textFieldValue = new TextFieldValue("", TextRange.Empty, 4);
        this.imeAction = ImeAction.Default;
        this.observers = new ArrayList<>();
        Object lazy = d5.n_2.B(LazyThreadSafetyMode.NONE, new DerivedStateLambda(4, this));
        this.lazyState = lazy;
        // Built after imeHost is assigned, so the tracker gets the same host that the
        // InputMethodManager calls use.
        this.editorState = new EditorStateTracker(this.imeHost, inputView);
        this.pendingEvents = new CommandQueue(new InputCommand[16]);
    }

    /* updates editor state and applies the change to the IME */
    @Override
    public final void onStateChanged(TextFieldValue oldValue, TextFieldValue newValue) {
        // Reads the stored selection before textFieldValue is replaced below. selectionDiff
        // compares the session's previous value, not oldValue, with newValue, and is 0 only when
        // both selection and composition are unchanged. Example: a stored selection of 2..2 and a
        // new one of 3..3 gives 1.
        long oldSelection = this.textFieldValue.selection;
        int selectionDiff = (TextRange.sameRange(oldSelection, newValue.selection) &&
                Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition)) ? 0 : 1;
        this.textFieldValue = newValue;
        // Every live observer gets the new value first. Cleared WeakReferences return null and are
        // skipped, not removed.
        int size = this.observers.size();
        for (int i = 0; i < size; i++) {
            ImeObserver observer = this.observers.get(i).get();
            if (observer != null) {
                observer.value = newValue;
            }
        }
        // Drops the whole snapshot and resets imeOptions, because the snapshot described the
        // previous value. It stays empty until updateEditorState supplies data for the new one.
        EditorStateTracker tracker = this.editorState;
        synchronized (tracker.lock) {
            tracker.value = null;
            tracker.offsetMapping = null;
            tracker.layoutResult = null;
            tracker.imeOptions = ImeOptionsDefaults.Default;
            tracker.cursorRect = null;
            tracker.boundsRect = null;
        }
        // There are three cases. Equal values: only a changed selection or composition is
        // reported. Changed text, or the same selection with a different composition: the input
        // method is restarted. Anything else, including a null oldValue: every active observer is
        // synced.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionDiff != 0) {
                ImeHost host = this.imeHost;
                int selStart = TextRange.getStart(newValue.selection);
                int selEnd = TextRange.getEnd(newValue.selection);
                // A start and end of -1 tell InputMethodManager.updateSelection that there is no
                // composing region. Example: selection 3..5 with no composition sends (3, 5, -1,
                // -1).
                int compStart = this.textFieldValue.composition != null ? TextRange.getStart(this.textFieldValue.composition.packed) : -1;
                int compEnd = this.textFieldValue.composition != null ? TextRange.getEnd(this.textFieldValue.composition.packed) : -1;
                ((InputMethodManager) ((Lazy) host.lazyInputMethodManager).getValue())
                        .updateSelection((OwnerView) host.view, selStart, selEnd, compStart, compEnd);
            }
        }
        else if (oldValue != null && (
                !Intrinsics.areEqual(oldValue.text.text, newValue.text.text) ||
                        (TextRange.sameRange(oldValue.selection, newValue.selection) &&
                                !Intrinsics.areEqual(oldValue.composition, newValue.composition)))) {
            // Example: text "ab" becoming "abc" takes this path, so the input method reconnects
            // with the new text instead of receiving a selection update.
            ImeHost host = this.imeHost;
            ((InputMethodManager) ((Lazy) host.lazyInputMethodManager).getValue()).restartInput((OwnerView) host.view);
        }
        else {
            // Reached, for example, when the caret moves from 1..1 to 2..2 over the same text.
            // Only observers with active set are updated.
            int observerCount = this.observers.size();
            for (int i = 0; i < observerCount; i++) {
                ImeObserver observer = this.observers.get(i).get();
                if (observer != null) {
                    TextFieldValue value = this.textFieldValue;
                    ImeHost host = this.imeHost;
                    if (observer.active) {
                        observer.value = value;
                        // Extracted text goes only to observers that asked for it, addressed by
                        // each observer's own token.
                        if (observer.wantsExtractedText) {
                            int token = observer.token;
                            ExtractedText extracted = WidgetsKt.toExtractedText(value);
                            ((InputMethodManager) ((Lazy) host.lazyInputMethodManager).getValue())
                                    .updateExtractedText((OwnerView) host.view, token, extracted);
                        }
                        // Composition ends default to -1 as above. The selection is sent once per
                        // observer, so two active observers cause two updateSelection calls.
                        TextRange comp = value.composition;
                        long sel = value.selection;
                        int cs = comp != null ? TextRange.getStart(comp.packed) : -1;
                        TextRange comp2 = value.composition;
                        int ce = comp2 != null ? TextRange.getEnd(comp2.packed) : -1;
                        int ss = TextRange.getStart(sel);
                        int se = TextRange.getEnd(sel);
                        ((InputMethodManager) ((Lazy) host.lazyInputMethodManager).getValue())
                                .updateSelection((OwnerView) host.view, ss, se, cs, ce);
                    }
                }
            }
        }
    }

    /* starts input with the given value and action */
    @Override
    public final void startInput(TextFieldValue value, ImeAction action, ImeActionHandler actionHandler, EditorCallbackLambda editorCallback) {
        // The value, action and callbacks are stored before the command is queued, because the
        // drain task may run on another executor at any point after dispatch.
        this.inputStarted = true;
        this.textFieldValue = value;
        this.imeAction = action;
        this.onImeAction = actionHandler;
        this.onEditCallback = editorCallback;
        this.dispatchCommand(InputCommand.StartInput);
    }

    /* caches the cursor rect and requests it on screen if no observers are attached */
    @Override
    public final void onCursorRectChanged(FloatRect rect) {
        int left = d5.n_2.S(rect.left);
        int top = d5.n_2.S(rect.top);
        int right = d5.n_2.S(rect.right);
        int bottom = d5.n_2.S(rect.bottom);
        this.cursorRect = new Rect(left, top, right, bottom);
        // With no observers attached, the session scrolls the cursor into view itself. A copy is
        // passed, so the cached cursorRect is never the object handed to the view.
        if (this.observers.isEmpty()) {
            Rect current = this.cursorRect;
            if (current != null) {
                Rect copy = new Rect(current);
                this.view.requestRectangleOnScreen(copy);
            }
        }
    }

    @Override
    public final void startInput() {
        // Queues StartInput without touching inputStarted, the value or the callbacks. It reuses
        // whatever the last four-argument call stored.
        this.dispatchCommand(InputCommand.StartInput);
    }

    @Override
    public final void updateEditorState(TextFieldValue value, OffsetMapping offsetMapping,
                                   TextLayoutResult layoutResult, ImeOptions imeOptions,
                                   FloatRect cursorRect, FloatRect boundsRect) {
        // All six fields are replaced together under the lock, so a flush never mixes old and new
        // layout data. A restart or sync requested earlier is flushed at once now that the data
        // exists.
        EditorStateTracker tracker = this.editorState;
        synchronized (tracker.lock) {
            tracker.value = value;
            tracker.offsetMapping = offsetMapping;
            tracker.layoutResult = layoutResult;
            tracker.imeOptions = imeOptions;
            tracker.cursorRect = cursorRect;
            tracker.boundsRect = boundsRect;
            if (tracker.pendingRestart || tracker.pendingSync) {
                tracker.flush();
            }
        }
    }

    @Override
    public final void showKeyboard() {
        this.dispatchCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        this.dispatchCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // Session state is reset before StopInput is queued, the same order startInput uses.
        this.inputStarted = false;
        this.onImeAction = new PlaceholderCallback(17, (byte) 0);
        this.onEditCallback = new PlaceholderCallback(18, (byte) 0);
        this.cursorRect = null;
        this.dispatchCommand(InputCommand.StopInput);
    }

    /* queues the command and schedules processing on the matching executor */
    public final void dispatchCommand(InputCommand command) {
        // Immediate commands go to mainExecutor and all others to backgroundExecutor.
        boolean onMain = command.immediate;
        this.pendingEvents.add(command);
        InputUpdateTask pending = this.pendingUpdate;
        InputExecutor target = onMain ? this.mainExecutor : this.backgroundExecutor;
        // With no task pending, one is scheduled on the command's executor, and
        // showKeyboardPending records whether that executor was the main one. Example: an
        // immediate command followed by a non-immediate one schedules a main task, then a second
        // task on backgroundExecutor that replaces pendingUpdate.
        if (pending == null) {
            this.showKeyboardPending = onMain;
            InputUpdateTask task = new InputUpdateTask(1, this);
            this.pendingUpdate = task;
            target.execute(task);
        }
        else if (this.showKeyboardPending && !onMain) {
            this.showKeyboardPending = false;
            InputUpdateTask task = new InputUpdateTask(1, this);
            this.pendingUpdate = task;
            this.backgroundExecutor.execute(task);
        }
    }
}
