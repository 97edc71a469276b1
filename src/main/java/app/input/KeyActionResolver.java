/*
 * Maps an Android KeyEvent to an EditorAction, or to null when no mapping applies, and the mode
 * field picks one of two tables. Mode 0 is one flat table, keyed first by the value of
 * KeyEventUtils.metaState and then by the event's key code. Any other mode tries its own layered
 * rules in a fixed order. When none of them matches, it hands the event to the KeyActionResolver
 * stored in KeyEventUtils.holder.resolver. Every key code, the event's and each constant it is
 * checked against, passes through x1.c_2.a before x1.c_2.b compares them.
 */
package app.input;

import android.view.KeyEvent;

public final class KeyActionResolver {

    /**
     * Picks the table in resolve: 0 selects the flat table and every other value the layered one;
     * it is fixed at construction.
     */
    public final int mode;

    public KeyActionResolver(int i) {
        this.mode = i;
    }

    /**
     * Returns null both when the meta state has no entries and when the key code isn't listed
     * under it, so callers can't tell those two cases apart.
     */
    public final EditorAction resolve(KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // Each key here has a primary code and a negative alternate code, and most checks
                // below accept either one, so editing one half of a pair without the other leaves
                // that key reachable only one way.
                long keyLineEndAlt = x1.c_2.a(-1000000006);
                long keyLineEnd = x1.c_2.a(123);
                long keyLineStartAlt = x1.c_2.a(-1000000005);
                long keyLineStart = x1.c_2.a(122);
                long keyPageDownAlt = x1.c_2.a(-1000000008);
                long keyPageDown = x1.c_2.a(93);
                long keyPageUpAlt = x1.c_2.a(-1000000007);
                long keyPageUp = x1.c_2.a(92);
                long keyDownAlt = x1.c_2.a(-1000000002);
                long keyDown = x1.c_2.a(20);
                long keyUpAlt = x1.c_2.a(-1000000001);
                long keyUp = x1.c_2.a(19);
                long keyRightAlt = x1.c_2.a(-1000000004);
                long keyRight = x1.c_2.a(22);
                long keyLeftAlt = x1.c_2.a(-1000000003);
                long keyLeft = x1.c_2.a(21);
                long keyInsertAlt = x1.c_2.a(-1000000009);
                long keyInsert = x1.c_2.a(124);
                long keyZ = x1.c_2.a(54);
                // The meta state is read once; only 10, 2, 8 and 0 have entries, and every other
                // value ends in null.
                int metaState = (KeyEventUtils.metaState(keyEvent));
                if (metaState != 10) {
                    // editorAction is COPY, editorAction2 is CUT and editorAction3 is PASTE; later
                    // returns use these names, so with state 8 the insert pair returns PASTE.
                    EditorAction editorAction = EditorAction.COPY;
                    EditorAction editorAction2 = EditorAction.CUT;
                    EditorAction editorAction3 = EditorAction.PASTE;
                    // For example, with state 2 code 31 returns COPY, 50 returns PASTE and keyZ
                    // returns UNDO, while the same keyZ returns REDO under state 10.
                    if (metaState == 2) {
                        long keyCode = x1.c_2.a(keyEvent.getKeyCode());
                        if (x1.c_2.b(keyCode, x1.c_2.a(31))) {
                            return editorAction;
                        }
                        if (x1.c_2.b(keyCode, keyInsert)) {
                            return editorAction;
                        }
                        if (x1.c_2.b(keyCode, keyInsertAlt)) {
                            return editorAction;
                        }
                        if (x1.c_2.b(keyCode, x1.c_2.a(50))) {
                            return editorAction3;
                        }
                        if (x1.c_2.b(keyCode, x1.c_2.a(52))) {
                            return editorAction2;
                        }
                        if (x1.c_2.b(keyCode, x1.c_2.a(29))) {
                            return EditorAction.SELECT_ALL;
                        }
                        if (x1.c_2.b(keyCode, x1.c_2.a(53))) {
                            return EditorAction.REDO;
                        }
                        if (x1.c_2.b(keyCode, keyZ)) {
                            return EditorAction.UNDO;
                        }
                        return null;
                    } else if (metaState == 8) {
                        long keyCode2 = x1.c_2.a(keyEvent.getKeyCode());
                        if (x1.c_2.b(keyCode2, keyLeft) || x1.c_2.b(keyCode2, keyLeftAlt)) {
                            return EditorAction.SELECT_LEFT_CHAR;
                        }
                        if (x1.c_2.b(keyCode2, keyRight) || x1.c_2.b(keyCode2, keyRightAlt)) {
                            return EditorAction.SELECT_RIGHT_CHAR;
                        }
                        if (x1.c_2.b(keyCode2, keyUp) || x1.c_2.b(keyCode2, keyUpAlt)) {
                            return EditorAction.SELECT_UP;
                        }
                        if (x1.c_2.b(keyCode2, keyDown) || x1.c_2.b(keyCode2, keyDownAlt)) {
                            return EditorAction.SELECT_DOWN;
                        }
                        if (x1.c_2.b(keyCode2, keyPageUp) || x1.c_2.b(keyCode2, keyPageUpAlt)) {
                            return EditorAction.SELECT_PAGE_UP;
                        }
                        if (x1.c_2.b(keyCode2, keyPageDown) || x1.c_2.b(keyCode2, keyPageDownAlt)) {
                            return EditorAction.SELECT_PAGE_DOWN;
                        }
                        if (x1.c_2.b(keyCode2, keyLineStart) || x1.c_2.b(keyCode2, keyLineStartAlt)) {
                            return EditorAction.SELECT_LINE_START;
                        }
                        if (x1.c_2.b(keyCode2, keyLineEnd) || x1.c_2.b(keyCode2, keyLineEndAlt)) {
                            return EditorAction.SELECT_LINE_END;
                        }
                        if (x1.c_2.b(keyCode2, keyInsert) || x1.c_2.b(keyCode2, keyInsertAlt)) {
                            return editorAction3;
                        }
                        return null;
                    } else if (metaState != 0) {
                        return null;
                    } else {
                        long keyCode3 = x1.c_2.a(keyEvent.getKeyCode());
                        if (x1.c_2.b(keyCode3, keyLeft) || x1.c_2.b(keyCode3, keyLeftAlt)) {
                            return EditorAction.LEFT_CHAR;
                        }
                        if (x1.c_2.b(keyCode3, keyRight) || x1.c_2.b(keyCode3, keyRightAlt)) {
                            return EditorAction.RIGHT_CHAR;
                        }
                        if (x1.c_2.b(keyCode3, keyUp) || x1.c_2.b(keyCode3, keyUpAlt)) {
                            return EditorAction.UP;
                        }
                        if (x1.c_2.b(keyCode3, keyDown) || x1.c_2.b(keyCode3, keyDownAlt)) {
                            return EditorAction.DOWN;
                        }
                        // Only state 0 maps code 23, and that code has no alternate.
                        if (x1.c_2.b(keyCode3, x1.c_2.a(23))) {
                            return EditorAction.CENTER;
                        }
                        if (x1.c_2.b(keyCode3, keyPageUp) || x1.c_2.b(keyCode3, keyPageUpAlt)) {
                            return EditorAction.PAGE_UP;
                        }
                        if (x1.c_2.b(keyCode3, keyPageDown) || x1.c_2.b(keyCode3, keyPageDownAlt)) {
                            return EditorAction.PAGE_DOWN;
                        }
                        if (x1.c_2.b(keyCode3, keyLineStart) || x1.c_2.b(keyCode3, keyLineStartAlt)) {
                            return EditorAction.LINE_START;
                        }
                        if (x1.c_2.b(keyCode3, keyLineEnd) || x1.c_2.b(keyCode3, keyLineEndAlt)) {
                            return EditorAction.LINE_END;
                        }
                        if (x1.c_2.b(keyCode3, x1.c_2.a(66)) || x1.c_2.b(keyCode3, x1.c_2.a(160))) {
                            return EditorAction.NEW_LINE;
                        }
                        if (x1.c_2.b(keyCode3, x1.c_2.a(67))) {
                            return EditorAction.DELETE_PREV_CHAR;
                        }
                        if (x1.c_2.b(keyCode3, x1.c_2.a(112))) {
                            return EditorAction.DELETE_NEXT_CHAR;
                        }
                        // The test is inverted: code 279 skips this block and reaches the PASTE
                        // return after it, while 277, 278 and 61 are checked inside.
                        if (!x1.c_2.b(keyCode3, x1.c_2.a(279))) {
                            if (x1.c_2.b(keyCode3, x1.c_2.a(277))) {
                                return editorAction2;
                            }
                            if (x1.c_2.b(keyCode3, x1.c_2.a(278))) {
                                return editorAction;
                            }
                            if (x1.c_2.b(keyCode3, x1.c_2.a(61))) {
                                return EditorAction.TAB;
                            }
                            return null;
                        }
                        return editorAction3;
                    }
                } else if (x1.c_2.b(x1.c_2.a(keyEvent.getKeyCode()), keyZ)) {
                    return EditorAction.REDO;
                } else {
                    return null;
                }
            // The layers run in this order: states 9 and 1 with the arrow keys, then backspace and
            // enter, then word, paragraph and line-edge keys, and last the holder's resolver. The
            // first non-null result wins.
            default:
                // This first layer compares only the primary arrow codes. The negative alternates
                // fall through to the later layers, which may map them differently or leave them
                // to the holder's resolver.
                long keyCode4 = x1.c_2.a(20);
                long keyCode5 = x1.c_2.a(19);
                long keyCode6 = x1.c_2.a(22);
                long keyCode7 = x1.c_2.a(21);
                int metaState2 = (KeyEventUtils.metaState(keyEvent));
                // Stays null when the state is neither 9 nor 1, or when the key isn't listed for
                // that state, and a null lets the next layer run.
                EditorAction editorAction4 = null;
                if (metaState2 == 9) {
                    long keyCode8 = x1.c_2.a(keyEvent.getKeyCode());
                    if (x1.c_2.b(keyCode8, keyCode7)) {
                        editorAction4 = EditorAction.SELECT_LINE_LEFT;
                    } else if (x1.c_2.b(keyCode8, keyCode6)) {
                        editorAction4 = EditorAction.SELECT_LINE_RIGHT;
                    } else if (x1.c_2.b(keyCode8, keyCode5)) {
                        editorAction4 = EditorAction.SELECT_HOME;
                    } else if (x1.c_2.b(keyCode8, keyCode4)) {
                        editorAction4 = EditorAction.SELECT_END;
                    }
                } else if (metaState2 == 1) {
                    long keyCode9 = x1.c_2.a(keyEvent.getKeyCode());
                    if (x1.c_2.b(keyCode9, keyCode7)) {
                        editorAction4 = EditorAction.LINE_LEFT;
                    } else if (x1.c_2.b(keyCode9, keyCode6)) {
                        editorAction4 = EditorAction.LINE_RIGHT;
                    } else if (x1.c_2.b(keyCode9, keyCode5)) {
                        editorAction4 = EditorAction.HOME;
                    } else if (x1.c_2.b(keyCode9, keyCode4)) {
                        editorAction4 = EditorAction.END;
                    } else if (x1.c_2.b(keyCode9, x1.c_2.a(67))) {
                        editorAction4 = EditorAction.DELETE_FROM_LINE_START;
                    }
                }
                if (editorAction4 == null) {
                    // holder is read here but is used only as the last fallback.
                    ResolverHolder holder = KeyEventUtils.holder;
                    long forwardDeleteKey = x1.c_2.a(112);
                    long downKeyAlt = x1.c_2.a(-1000000002);
                    long downKey = x1.c_2.a(20);
                    long upKeyAlt = x1.c_2.a(-1000000001);
                    long upKey = x1.c_2.a(19);
                    long rightKeyAlt = x1.c_2.a(-1000000004);
                    long rightKey = x1.c_2.a(22);
                    long leftKeyAlt = x1.c_2.a(-1000000003);
                    long leftKey = x1.c_2.a(21);
                    int metaState3 = KeyEventUtils.metaState(keyEvent);
                    long keyCode10 = x1.c_2.a(keyEvent.getKeyCode());
                    boolean isBackspace = x1.c_2.b(keyCode10, x1.c_2.a(67));
                    // sharedAction also serves as the third layer's result, so this
                    // DELETE_PREV_CHAR preset carries into that layer; every branch there
                    // overwrites it except the one noted for code 36.
                    EditorAction sharedAction = EditorAction.DELETE_PREV_CHAR;
                    if (isBackspace) {
                        // States 0, 8 and 12 delete one character and states 2 and 10 delete a
                        // word; for example, state 10 with code 67 returns DELETE_PREV_WORD. Any
                        // other state leaves null, and since the third layer has no entry for code
                        // 67, the holder's resolver decides.
                        if (metaState3 == 0 || metaState3 == 8 || metaState3 == 12) {
                            editorAction4 = sharedAction;
                        } else if (metaState3 == 2 || metaState3 == 10) {
                            editorAction4 = EditorAction.DELETE_PREV_WORD;
                        } else {
                            editorAction4 = null;
                        }
                    } else if (!x1.c_2.b(keyCode10, x1.c_2.a(66)) && !x1.c_2.b(keyCode10, x1.c_2.a(160))) {
                        editorAction4 = null;
                    } else if (metaState3 == 0 || metaState3 == 8 || metaState3 == 2 || metaState3 == 10) {
                        editorAction4 = EditorAction.NEW_LINE;
                    } else {
                        editorAction4 = null;
                    }
                    if (editorAction4 == null) {
                        int metaState4 = KeyEventUtils.metaState(keyEvent);
                        // State 10 selects by word or paragraph, state 2 moves by them, state 8
                        // selects to the line edges, and state 1 maps only code 112; any key not
                        // matched leaves sharedAction null.
                        if (metaState4 == 10) {
                            long keyCode11 = x1.c_2.a(keyEvent.getKeyCode());
                            if (x1.c_2.b(keyCode11, leftKey) || x1.c_2.b(keyCode11, leftKeyAlt)) {
                                sharedAction = EditorAction.SELECT_LEFT_WORD;
                            } else if (x1.c_2.b(keyCode11, rightKey) || x1.c_2.b(keyCode11, rightKeyAlt)) {
                                sharedAction = EditorAction.SELECT_RIGHT_WORD;
                            } else if (x1.c_2.b(keyCode11, upKey) || x1.c_2.b(keyCode11, upKeyAlt)) {
                                sharedAction = EditorAction.SELECT_PREV_PARAGRAPH;
                            } else if (x1.c_2.b(keyCode11, downKey) || x1.c_2.b(keyCode11, downKeyAlt)) {
                                sharedAction = EditorAction.SELECT_NEXT_PARAGRAPH;
                            } else {
                                sharedAction = null;
                            }
                        } else if (metaState4 == 2) {
                            long keyCode11 = x1.c_2.a(keyEvent.getKeyCode());
                            if (x1.c_2.b(keyCode11, leftKey) || x1.c_2.b(keyCode11, leftKeyAlt)) {
                                sharedAction = EditorAction.LEFT_WORD;
                            } else if (x1.c_2.b(keyCode11, rightKey) || x1.c_2.b(keyCode11, rightKeyAlt)) {
                                sharedAction = EditorAction.RIGHT_WORD;
                            } else if (x1.c_2.b(keyCode11, upKey) || x1.c_2.b(keyCode11, upKeyAlt)) {
                                sharedAction = EditorAction.PREV_PARAGRAPH;
                            } else if (x1.c_2.b(keyCode11, downKey) || x1.c_2.b(keyCode11, downKeyAlt)) {
                                sharedAction = EditorAction.NEXT_PARAGRAPH;
                            } else if (!x1.c_2.b(keyCode11, x1.c_2.a(36))) {
                                if (x1.c_2.b(keyCode11, forwardDeleteKey)) {
                                    sharedAction = EditorAction.DELETE_NEXT_WORD;
                                } else if (x1.c_2.b(keyCode11, x1.c_2.a(73))) {
                                    sharedAction = EditorAction.DESELECT;
                                } else {
                                    sharedAction = null;
                                }
                            }
                            // key code 36 keeps the preset DELETE_PREV_CHAR
                        } else if (metaState4 == 8) {
                            long keyCode11 = x1.c_2.a(keyEvent.getKeyCode());
                            // These are the same primary and alternate pairs as mode 0's
                            // line-start and line-end constants, written inline here.
                            if (x1.c_2.b(keyCode11, x1.c_2.a(122)) || x1.c_2.b(keyCode11, x1.c_2.a(-1000000005))) {
                                sharedAction = EditorAction.SELECT_LINE_START;
                            } else if (x1.c_2.b(keyCode11, x1.c_2.a(123)) || x1.c_2.b(keyCode11, x1.c_2.a(-1000000006))) {
                                sharedAction = EditorAction.SELECT_LINE_END;
                            } else {
                                sharedAction = null;
                            }
                        } else if (metaState4 == 1 && x1.c_2.b(x1.c_2.a(keyEvent.getKeyCode()), forwardDeleteKey)) {
                            sharedAction = EditorAction.DELETE_TO_LINE_END;
                        } else {
                            sharedAction = null;
                        }
                        // Only a null from the third layer reaches holder.resolver. The cast
                        // requires that resolver to be a KeyActionResolver, and whatever it
                        // returns, null included, is the final answer.
                        if (sharedAction == null) {
                            editorAction4 = ((KeyActionResolver) holder.resolver).resolve(keyEvent);
                        } else {
                            editorAction4 = sharedAction;
                        }
                    }
                }
                return editorAction4;
        }
    }
}
