import java_cup.runtime.Symbol;

/**
 * Scanner of the RA shell: turns a query into the tokens numbered by sym, each with its line as
 * left and its column as right.
 */
%%

%class Lexer
%cup
%unicode
%line
%column
%ignorecase

%{
  private Symbol symbol( int type )
  {
    return new Symbol( type, yyline, yycolumn );
  }

  private Symbol symbol( int type, String value )
  {
    return new Symbol( type, yyline, yycolumn, value );
  }
%}

%%

"project"                     { return symbol( sym.PROJECT ); }
"select"                      { return symbol( sym.SELECT ); }
"rename"                      { return symbol( sym.RENAME ); }
"union"                       { return symbol( sym.UNION ); }
"minus"                       { return symbol( sym.MINUS ); }
"intersect"                   { return symbol( sym.INTERSECT ); }
"join"                        { return symbol( sym.JOIN ); }
"times"                       { return symbol( sym.TIMES ); }
"and"                         { return symbol( sym.AND ); }
","                           { return symbol( sym.COMMA ); }
";"                           { return symbol( sym.SEMI ); }
"("                           { return symbol( sym.LPAREN ); }
")"                           { return symbol( sym.RPAREN ); }
"["                           { return symbol( sym.LBRACK ); }
"]"                           { return symbol( sym.RBRACK ); }
"=" | "<>" | "<" | "<=" | ">" | ">="
                              { return symbol( sym.COMPARISON, yytext() ); }
[0-9]+ ("." [0-9]+)?          { return symbol( sym.NUMBER, yytext() ); }
"'" [^']* "'"                 { return symbol( sym.STRING, yytext().substring( 1, yylength() - 1 ) ); }
[A-Za-z] [A-Za-z0-9_.]*       { return symbol( sym.NAME, yytext() ); }
[ \t\r\n\f]+                  { }
[^]                           { return symbol( sym.ERROR ); }
