/*
 * Turns each grammar reduction of a CUP LR parse into a tree of RANode objects, with one case per
 * action number. Token values arrive as Strings. Cases 26 to 28 tag them as two-element operand
 * vectors, case 25 joins two operands and a comparator into a five-element vector, and cases 23
 * and 24 load those vectors into a condition node that case 22 turns into a "sel" node over a
 * query. Attribute lists are built by cases 15 and 16 and attached to "pro" and "ren" nodes,
 * binary cases give a node two children, and pass-through cases hand a node upward unchanged. Case
 * 2 returns the final tree and stops the parse.
 */
import java.util.Vector;

import java_cup.runtime.Symbol;

/**
 * Encapsulates all action code.
 */
class CUP$parser$actions {
    /**
     * Parser handed to the constructor; inside the action method a parameter of the same name
     * shadows it, so uses of parser there mean the argument.
     */
    private final parser parser;

    /** Constructor */
    CUP$parser$actions(parser parser) {
        this.parser = parser;
    }

    /**
     * Runs the semantic action for the given action number and returns the
     * symbol produced by the reduction. The "parser" parameter is the running
     * parser.
     */
    public final java_cup.runtime.Symbol CUP$parser$do_action(
            int act_num,
            java_cup.runtime.lr_parser parser,
            java.util.Stack stack,
            int top)
            throws java.lang.Exception {
        /* Symbol object for return from actions */
        java_cup.runtime.Symbol result;

        // The right-hand side symbols are read in place from the stack, with top as the index of
        // the rightmost one, so a production of n symbols occupies top - (n - 1) through top. The
        // CUP runtime pops them and pushes the returned Symbol after the action. Each new Symbol
        // takes its left position from the leftmost symbol and its right position from the
        // rightmost, so it spans all the input that was matched.
        switch (act_num) {
            // One symbol: its node is passed up unchanged under symbol number 15.
            case 0:
            {
                Object RESULT = null;
                int qleft = ((Symbol) stack.elementAt(top - 0)).left;
                int qright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = q;
                // Both the left and the right position of the new Symbol come from the right
                // position of the single child, so the result carries a zero-width span at the
                // child's end.
                result = new java_cup.runtime.Symbol(
                        15,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Three symbols, of which the middle one supplies the value.
            case 1:
            {
                RANode RESULT = null;
                // RESULT stays null when the middle symbol has no value, and the null then travels
                // up as the value of symbol number 11.
                if (((Symbol) stack.elementAt(top - 1)).value != null)
                    RESULT = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                int qleft = ((Symbol) stack.elementAt(top - 2)).left;
                int qright = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                // The span runs from the left edge of the first symbol to the right edge of the
                // third, whichever of the three carried the value.
                result = new java_cup.runtime.Symbol(
                        11,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Two symbols: the node from the first becomes the value of symbol number 0, the
            // result of the whole parse.
            case 2:
            {
                Object RESULT = null;
                int qleft = ((Symbol) stack.elementAt(top - 1)).left;
                int qright = ((Symbol) stack.elementAt(top - 1)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                RESULT = q;
                result = new java_cup.runtime.Symbol(
                        0,
                        ((Symbol) stack.elementAt(top - 1)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                 // done_parsing is called on the running parser, not on the stored field, and it
                 // makes the parse loop stop after this Symbol is returned instead of reading more
                 // input.
                 parser.done_parsing();
                return result;

            // Cases 3 to 12 all produce symbol number 10, so every kind of node built below can
            // stand wherever that symbol is expected.
            case 3:
            {
                Object RESULT = null;
                int unleft = ((Symbol) stack.elementAt(top - 0)).left;
                int unright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode un = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = un;
                // Position and value are copied from the single child, and only the symbol number
                // changes to 10.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 4:
            {
                Object RESULT = null;
                int bnleft = ((Symbol) stack.elementAt(top - 0)).left;
                int bnright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode bn = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = bn;
                // The operator node is passed through with its span unchanged, the same way as in
                // case 3.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 5:
            {
                Object RESULT = null;
                int jcleft = ((Symbol) stack.elementAt(top - 0)).left;
                int jcright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode jc = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = jc;
                // Pass-through like cases 3 and 4; every field of the node is kept.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 6:
            {
                Object RESULT = null;
                int pcleft = ((Symbol) stack.elementAt(top - 0)).left;
                int pcright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode pc = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = pc;
                // Pass-through to symbol number 10, keeping the node and its span.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 7:
            {
                Object RESULT = null;
                int rcleft = ((Symbol) stack.elementAt(top - 0)).left;
                int rcright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode rc = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = rc;
                // Pass-through to symbol number 10, keeping the node and its span.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 8:
            {
                Object RESULT = null;
                int scleft = ((Symbol) stack.elementAt(top - 0)).left;
                int scright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode sc = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = sc;
                // Pass-through to symbol number 10, keeping the node and its span.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 9:
            {
                Object RESULT = null;
                int dleft = ((Symbol) stack.elementAt(top - 0)).left;
                int dright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode d = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = d;
                // Pass-through to symbol number 10, keeping the node and its span.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 10:
            {
                Object RESULT = null;
                int cartleft = ((Symbol) stack.elementAt(top - 0)).left;
                int cartright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode cart = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                RESULT = cart;
                // Pass-through to symbol number 10; this is the last of the single-child cases
                // that carry a node up unchanged.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 11: // relation name
            {
                Object RESULT = null;
                int idleft = ((Symbol) stack.elementAt(top - 0)).left;
                int idright = ((Symbol) stack.elementAt(top - 0)).right;
                // The token's value is cast to String, so the lexer must give this token a String
                // value or the cast throws ClassCastException.
                String id = (String) ((Symbol) stack.elementAt(top - 0)).value;
                // A leaf node: it gets a type and a relation name but no children, so tree walks
                // stop here.
                RANode p = new RANode();
                p.setRnodetype("rel");
                p.setRelationName(id);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Three symbols: the node from the middle is passed up, while the outer two give only
            // the span.
            case 12:
            {
                Object RESULT = null;
                int pleft = ((Symbol) stack.elementAt(top - 1)).left;
                int pright = ((Symbol) stack.elementAt(top - 1)).right;
                RANode p = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                RESULT = p;
                // The span starts at the first of the three symbols, so it covers both wrapping
                // symbols as well as the inner node.
                result = new java_cup.runtime.Symbol(
                        10,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Seven symbols from top - 6 to top, but only two values are read: the attribute list
            // four below the top and the query one below it.
            case 13: // projection
            {
                Object RESULT = null;
                int alleft = ((Symbol) stack.elementAt(top - 4)).left;
                int alright = ((Symbol) stack.elementAt(top - 4)).right;
                Vector al = (Vector) ((Symbol) stack.elementAt(top - 4)).value;
                int qleft = ((Symbol) stack.elementAt(top - 1)).left;
                int qright = ((Symbol) stack.elementAt(top - 1)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                // A unary node: it gets an attribute list and a left child, and no right child is
                // set.
                RANode p = new RANode();
                p.setRnodetype("pro");
                p.setAttributes(al);
                p.setLchild(q);
                RESULT = p;
                // The span starts at top - 6, the first of the seven symbols, so it covers the
                // whole construct.
                result = new java_cup.runtime.Symbol(
                        1,
                        ((Symbol) stack.elementAt(top - 6)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Same seven-symbol layout as case 13, with the list at top - 4 and the query at top -
            // 1; only the node type and the symbol number 2 differ.
            case 14: // rename
            {
                Object RESULT = null;
                int alleft = ((Symbol) stack.elementAt(top - 4)).left;
                int alright = ((Symbol) stack.elementAt(top - 4)).right;
                Vector al = (Vector) ((Symbol) stack.elementAt(top - 4)).value;
                int qleft = ((Symbol) stack.elementAt(top - 1)).left;
                int qright = ((Symbol) stack.elementAt(top - 1)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                // The list object from case 15 or 16 is passed to setAttributes as is.
                RANode p = new RANode();
                p.setRnodetype("ren");
                p.setAttributes(al);
                p.setLchild(q);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        2,
                        ((Symbol) stack.elementAt(top - 6)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Starts a list: a single attribute name becomes a new one-element Vector with symbol
            // number 14.
            case 15: // first attribute of a list
            {
                Object RESULT = null;
                int aleft = ((Symbol) stack.elementAt(top - 0)).left;
                int aright = ((Symbol) stack.elementAt(top - 0)).right;
                String a = (String) ((Symbol) stack.elementAt(top - 0)).value;
                // A fresh Vector is made for each list, so two lists in one query never share
                // storage.
                Vector al = new Vector();
                al.addElement(a);
                RESULT = al;
                result = new java_cup.runtime.Symbol(
                        14,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Left-recursive list step: the list built so far sits at top - 2 and the new
            // attribute at top.
            case 16: // further attribute appended to a list
            {
                Object RESULT = null;
                int alleft = ((Symbol) stack.elementAt(top - 2)).left;
                int alright = ((Symbol) stack.elementAt(top - 2)).right;
                Vector al = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
                int aleft = ((Symbol) stack.elementAt(top - 0)).left;
                int aright = ((Symbol) stack.elementAt(top - 0)).right;
                // The value is appended without a cast, so it joins the list as whatever object
                // the token carries. For "a, b, c", case 15 makes [a] and two runs of this case
                // append b and then c to the same Vector, giving [a, b, c].
                al.addElement(((Symbol) stack.elementAt(top - 0)).value);
                RESULT = al;
                result = new java_cup.runtime.Symbol(
                        14,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                // The span widens with each step, from the first attribute to the one just added.
                return result;

            // Cases 17 to 21 share one three-symbol layout: left operand at top - 2, right operand
            // at top, and a middle token whose value is ignored.
            case 17:
            {
                Object RESULT = null;
                int q1left = ((Symbol) stack.elementAt(top - 2)).left;
                int q1right = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q1 = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                int q2left = ((Symbol) stack.elementAt(top - 0)).left;
                int q2right = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q2 = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // The operand order is kept: the node at top - 2 becomes the left child and the
                // one at top becomes the right child.
                RANode p = new RANode();
                p.setRnodetype("uni");
                p.setLchild(q1);
                p.setRchild(q2);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        3,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 18:
            {
                Object RESULT = null;
                int q1left = ((Symbol) stack.elementAt(top - 2)).left;
                int q1right = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q1 = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                int q2left = ((Symbol) stack.elementAt(top - 0)).left;
                int q2right = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q2 = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // Built like case 17 but typed "min" and tagged with symbol number 4, so the left
                // and right children keep the source order.
                RANode p = new RANode();
                p.setRnodetype("min");
                p.setLchild(q1);
                p.setRchild(q2);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        4,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 19:
            {
                Object RESULT = null;
                int q1left = ((Symbol) stack.elementAt(top - 2)).left;
                int q1right = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q1 = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                int q2left = ((Symbol) stack.elementAt(top - 0)).left;
                int q2right = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q2 = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // Built like case 17 but typed "int" and tagged with symbol number 5.
                RANode p = new RANode();
                p.setRnodetype("int");
                p.setLchild(q1);
                p.setRchild(q2);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        5,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 20:
            {
                Object RESULT = null;
                int q1left = ((Symbol) stack.elementAt(top - 2)).left;
                int q1right = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q1 = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                int q2left = ((Symbol) stack.elementAt(top - 0)).left;
                int q2right = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q2 = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // Built like case 17 but typed "joi" and tagged with symbol number 6.
                RANode p = new RANode();
                p.setRnodetype("joi");
                p.setLchild(q1);
                p.setRchild(q2);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        6,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 21:
            {
                Object RESULT = null;
                int q1left = ((Symbol) stack.elementAt(top - 2)).left;
                int q1right = ((Symbol) stack.elementAt(top - 2)).right;
                RANode q1 = (RANode) ((Symbol) stack.elementAt(top - 2)).value;
                int q2left = ((Symbol) stack.elementAt(top - 0)).left;
                int q2right = ((Symbol) stack.elementAt(top - 0)).right;
                RANode q2 = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // Built like case 17 but typed "tim" and tagged with symbol number 7.
                RANode p = new RANode();
                p.setRnodetype("tim");
                p.setLchild(q1);
                p.setRchild(q2);
                RESULT = p;
                result = new java_cup.runtime.Symbol(
                        7,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 22: // selection: the condition node becomes the "sel" node
            {
                Object RESULT = null;
                // The condition node at top - 4 is reused, not copied. Its type is set to "sel",
                // and the query at top - 1 becomes its left child.
                int cleft = ((Symbol) stack.elementAt(top - 4)).left;
                int cright = ((Symbol) stack.elementAt(top - 4)).right;
                // This node was built by cases 23 and 24 and so already holds every comparison of
                // the condition.
                RANode c = (RANode) ((Symbol) stack.elementAt(top - 4)).value;
                int qleft = ((Symbol) stack.elementAt(top - 1)).left;
                int qright = ((Symbol) stack.elementAt(top - 1)).right;
                RANode q = (RANode) ((Symbol) stack.elementAt(top - 1)).value;
                // Nodes from case 23 are given no type, so in this code "sel" is the first type
                // the condition node gets.
                c.setRnodetype("sel");
                c.setLchild(q);
                RESULT = c;
                // Like cases 13 and 14, the span runs across all seven symbols from top - 6 to
                // top.
                result = new java_cup.runtime.Symbol(
                        8,
                        ((Symbol) stack.elementAt(top - 6)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Starts a condition from the five-element vector built by case 25, with indexes 0 to
            // 4 holding left operand, left tag, comparator, right operand and right tag.
            case 23: // single comparison
            {
                Object RESULT = null;
                int fsleft = ((Symbol) stack.elementAt(top - 0)).left;
                int fsright = ((Symbol) stack.elementAt(top - 0)).right;
                Vector fs = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
                RANode c = new RANode();
                // get(0) through get(4) need at least five elements; case 25 always builds exactly
                // five, and a shorter vector would throw ArrayIndexOutOfBoundsException.
                c.addLeftOperand((String) fs.get(0));
                c.addLeftDataType((String) fs.get(1));
                c.addOperator((String) fs.get(2));
                c.addRightOperand((String) fs.get(3));
                c.addRightDataType((String) fs.get(4));
                RESULT = c;
                // The new node gets symbol number 9, the same as case 24, so a single comparison
                // and a longer chain can stand in the same place.
                result = new java_cup.runtime.Symbol(
                        9,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Right-recursive chain step: the new comparison sits at top - 2 and the condition
            // built from the comparisons to its right sits at top.
            case 24: // comparison added to a following condition
            {
                Object RESULT = null;
                int fsleft = ((Symbol) stack.elementAt(top - 2)).left;
                int fsright = ((Symbol) stack.elementAt(top - 2)).right;
                Vector fs = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
                int cleft = ((Symbol) stack.elementAt(top - 0)).left;
                int cright = ((Symbol) stack.elementAt(top - 0)).right;
                RANode c = (RANode) ((Symbol) stack.elementAt(top - 0)).value;
                // The existing node is extended, not copied. Because the right side is reduced
                // first, for three comparisons the rightmost is added by case 23 and the leftmost
                // last, and the order RANode keeps depends on its add methods.
                c.addLeftOperand((String) fs.get(0));
                c.addLeftDataType((String) fs.get(1));
                c.addOperator((String) fs.get(2));
                c.addRightOperand((String) fs.get(3));
                c.addRightDataType((String) fs.get(4));
                RESULT = c;
                // The span grows leftward to the start of the new comparison and keeps the right
                // edge of the chain.
                result = new java_cup.runtime.Symbol(
                        9,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Left operand at top - 2, comparator String at top - 1, right operand at top.
            case 25: // operand, comparator, operand
            {
                Object RESULT = null;
                int fleft = ((Symbol) stack.elementAt(top - 2)).left;
                int fright = ((Symbol) stack.elementAt(top - 2)).right;
                Vector f = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
                int cleft = ((Symbol) stack.elementAt(top - 1)).left;
                int cright = ((Symbol) stack.elementAt(top - 1)).right;
                String c = (String) ((Symbol) stack.elementAt(top - 1)).value;
                int oleft = ((Symbol) stack.elementAt(top - 0)).left;
                int oright = ((Symbol) stack.elementAt(top - 0)).right;
                Vector o = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
                // Flattens two two-element operand vectors around the comparator. For a column a
                // compared with the number 5, case 26 gives [a, col], case 28 gives [5, num], and
                // this gives [a, col, comparator, 5, num].
                Vector fSelector = new Vector();
                fSelector.addElement(f.get(0));
                fSelector.addElement(f.get(1));
                fSelector.addElement(c);
                fSelector.addElement(o.get(0));
                fSelector.addElement(o.get(1));
                RESULT = fSelector;
                // The five-element vector goes up as symbol number 13, which case 23 or 24 reads
                // as fs.
                result = new java_cup.runtime.Symbol(
                        13,
                        ((Symbol) stack.elementAt(top - 2)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Operand vectors are always [text, tag], and cases 26 to 28 differ only in the tag.
            case 26: // column operand
            {
                Object RESULT = null;
                int ileft = ((Symbol) stack.elementAt(top - 0)).left;
                int iright = ((Symbol) stack.elementAt(top - 0)).right;
                String i = (String) ((Symbol) stack.elementAt(top - 0)).value;
                Vector o = new Vector();
                o.addElement(i);
                // The "col" tag marks the text as a column name, and case 25 carries it into the
                // comparison vector at index 1 or 4.
                o.addElement("col");
                RESULT = o;
                result = new java_cup.runtime.Symbol(
                        12,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 27: // string operand
            {
                Object RESULT = null;
                int vleft = ((Symbol) stack.elementAt(top - 0)).left;
                int vright = ((Symbol) stack.elementAt(top - 0)).right;
                String v = (String) ((Symbol) stack.elementAt(top - 0)).value;
                Vector o = new Vector();
                o.addElement(v);
                // Tagged "str"; case 25 copies the text and tag without checking them.
                o.addElement("str");
                RESULT = o;
                result = new java_cup.runtime.Symbol(
                        12,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            case 28: // numeric operand
            {
                Object RESULT = null;
                int ileft = ((Symbol) stack.elementAt(top - 0)).left;
                int iright = ((Symbol) stack.elementAt(top - 0)).right;
                String i = (String) ((Symbol) stack.elementAt(top - 0)).value;
                Vector o = new Vector();
                o.addElement(i);
                // Tagged "num"; the numeric token's text is kept as a String, so any conversion to
                // a number happens later, outside this method.
                o.addElement("num");
                RESULT = o;
                result = new java_cup.runtime.Symbol(
                        12,
                        ((Symbol) stack.elementAt(top - 0)).left,
                        ((Symbol) stack.elementAt(top - 0)).right,
                        RESULT);
            }
                return result;

            // Reached for any action number outside 0 to 28, and the Exception goes to the caller
            // of this method.
            default:
                throw new Exception(
                        "Invalid action number found in internal parse table");
        }
    }
}
