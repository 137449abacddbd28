import java.util.LinkedList;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class parser extends lr_parser {

    public parser() {
    }

    public parser(Scanner scanner) {
        super(scanner);
    }

    protected static final short _production_table[][] = unpackFromStrings(new String[] {
        ""
    });

    public short[][] production_table() {
        return _production_table;
    }

    protected static final short _action_table[][] = unpackFromStrings(new String[] {
        ""
    });

    public short[][] action_table() {
        return _action_table;
    }

    protected static final short _reduce_table[][] = unpackFromStrings(new String[] {
        ""
    });

    public short[][] reduce_table() {
        return _reduce_table;
    }

    protected CUP$parser$actions action_obj;

    protected void init_actions() {
        action_obj = new CUP$parser$actions(this);
    }

    public Symbol do_action(int actionNumber, lr_parser currentParser, Stack stack, int top) throws Exception {
        return action_obj.CUP$parser$do_action(actionNumber, currentParser, stack, top);
    }

    public int start_state() {
        return 0;
    }

    public int start_production() {
        return 2;
    }

    public int EOF_sym() {
        return 0;
    }

    public int error_sym() {
        return 1;
    }

    public LinkedList lst = new LinkedList();

    public void report_error(String message, Object info) {
        StringBuffer stringbuffer = new StringBuffer("Error");
        if (info instanceof Symbol) {
            Symbol s = (Symbol) info;
            if (s.left >= 0) {
                stringbuffer.append(new StringBuffer().append(" in line ").append(s.left + 1).toString());
                if (s.right >= 0) {
                    stringbuffer.append(new StringBuffer().append(", column ").append(s.right + 1).toString());
                }
            }
        }
        stringbuffer.append(new StringBuffer().append("").append(message).toString());
        System.err.println(stringbuffer);
    }

    public void report_fatal_error(String message, Object info) throws Exception {
        report_error(message, info);
        throw null;
    }
}
