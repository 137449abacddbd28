/*
 * Drives RA.main end to end. run swaps System.in for a byte stream holding the queries and
 * System.out for an in-memory buffer, then restores both in a finally block even when main throws.
 * result adds an exit command and removes the prompts. Most tests compare each query's printed
 * schema, tuples and count against the sample relations STUDENTS, ENROLL and COURSES in db/.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs the shell as its users do, on the sample database db/, with standard input given as a
 * string and standard output captured.
 */
public class RATest
{
  private static String run( String input )
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setIn( new ByteArrayInputStream( input.getBytes() ) );
    // Autoflush is on, so everything printed reaches the buffer before it is read.
    System.setOut( new PrintStream( buffer, true ) );
    try
    {
      RA.main( new String[] { "db" } );
    }
    finally
    {
      System.setIn( in );
      System.setOut( out );
    }
    return buffer.toString();
  }

  /** Output of the queries without the prompts. */
  private static String result( String queries )
  {
    // Adding exit ends the session after the last query. Removing "RA> " leaves only the query
    // output to compare.
    return run( queries + "\nexit;" ).replace( "RA> ", "" );
  }

  /**
   * The timeout makes the test fail if the shell keeps waiting instead of stopping at exit or at
   * the end of input.
   */
  @Test( timeout = 10000 )
  public void shellPromptsForEachLineAndStopsAtExitOrEndOfInput()
  {
    // A query spread over two lines gets one prompt per line. Nothing after exit runs, so STUDENTS
    // is never printed.
    assertEquals( "RA> RA> COURSES(CNO:VARCHAR,CTITLE:VARCHAR)\nCS1:Programming\nCS2:Databases\n"
                  + "MA1:Calculus\nNumber of tuples = 3\nRA> ",
                  run( "COURSES\n;\nexit;\nSTUDENTS;" ) );
    assertEquals( "RA> COURSES(CNO:VARCHAR,CTITLE:VARCHAR)\nCS1:Programming\nCS2:Databases\n"
                  + "MA1:Calculus\nNumber of tuples = 3\nRA> ", run( "COURSES;\n" ) );
  }

  @Test
  public void storedRelationShowsSchemaAndAllTuples()
  {
    // The lower-case name still finds the stored relation, and the tuples print in file order.
    assertEquals( "STUDENTS(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL)\n1:Ann:3.8\n2:Bob:2.9\n3:Carl:3.5\n"
                  + "10:Dana:3.9\nNumber of tuples = 4\n", result( "students;" ) );
  }

  @Test
  public void projectKeepsColumnsInOrderWithoutDuplicates()
  {
    // ENROLL's four rows give A:1 twice, and the duplicate is kept once, so the count is 3.
    assertEquals( "temp0(GRADE:VARCHAR,SID:INTEGER)\nA:1\nC:2\nA:3\nNumber of tuples = 3\n",
                  result( "project[GRADE,SID](ENROLL);" ) );
  }

  @Test
  public void selectKeepsTuplesMeetingAllConditions()
  {
    // SID is INTEGER, so 10 > 2 holds as numbers although "10" < "2" as text.
    assertEquals( "temp0(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL)\n10:Dana:3.9\nNumber of tuples = 1\n",
                  result( "select[SID > 2 and SNAME <> 'Carl'](STUDENTS);" ) );
  }

  @Test
  public void selectComparesTextColumnsAsTextAndLiteralsOnEitherSide()
  {
    // "Carl" sorts after "C" as text, so only Bob passes the first query. In the second, 3.8 fails
    // 3.8 > GPA, which leaves only Carl.
    assertEquals( "temp0(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL)\n2:Bob:2.9\nNumber of tuples = 1\n"
                  + "temp0(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL)\n3:Carl:3.5\nNumber of tuples = 1\n",
                  result( "select['Bob' <= SNAME and SNAME < 'C'](STUDENTS);\n"
                          + "select[GPA >= 3.5 and 3.8 > GPA](STUDENTS);" ) );
  }

  @Test
  public void renameGivesNewColumnNames()
  {
    assertTrue( result( "rename[ID,NAME,G](STUDENTS);" ).startsWith(
                "temp0(ID:INTEGER,NAME:VARCHAR,G:DECIMAL)\n1:Ann:3.8\n" ) );
  }

  @Test
  public void unionKeepsLeftTuplesFirstAndEachTupleOnce()
  {
    // SID < 3 gives 1,2 and SID > 1 gives 2,3,10. The shared tuple 2 appears once, in the left
    // side's position.
    assertEquals( "temp2(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL)\n1:Ann:3.8\n2:Bob:2.9\n3:Carl:3.5\n"
                  + "10:Dana:3.9\nNumber of tuples = 4\n",
                  result( "select[SID < 3](STUDENTS) union select[SID > 1](STUDENTS);" ) );
  }

  @Test
  public void minusKeepsLeftTuplesNotOnTheRight()
  {
    // STUDENTS has SIDs 1,2,3,10 and ENROLL has 1,2,3, so only 10 remains.
    assertEquals( "temp2(SID:INTEGER)\n10\nNumber of tuples = 1\n",
                  result( "project[SID](STUDENTS) minus project[SID](ENROLL);" ) );
  }

  @Test
  public void intersectKeepsTuplesOnBothSides()
  {
    assertEquals( "temp2(SID:INTEGER)\n1\n2\n3\nNumber of tuples = 3\n",
                  result( "project[SID](STUDENTS) intersect project[SID](ENROLL);" ) );
  }

  @Test
  public void joinPairsTuplesAgreeingOnSharedColumns()
  {
    // Ann is enrolled twice, so her values repeat with CS1 and CS2. Dana has no ENROLL tuple and
    // is missing.
    assertEquals( "temp0(SID:INTEGER,SNAME:VARCHAR,GPA:DECIMAL,CNO:VARCHAR,GRADE:VARCHAR)\n"
                  + "1:Ann:3.8:CS1:A\n1:Ann:3.8:CS2:A\n2:Bob:2.9:CS1:C\n3:Carl:3.5:MA1:A\n"
                  + "Number of tuples = 4\n", result( "STUDENTS join ENROLL;" ) );
    // With no shared column every pair is kept.
    assertTrue( result( "STUDENTS join COURSES;" ).endsWith( "10:Dana:3.9:MA1:Calculus\nNumber of tuples = 12\n" ) );
  }

  @Test
  public void timesPairsEveryTupleAndPrefixesSharedNames()
  {
    String out = result( "ENROLL times COURSES;" );
    assertTrue( out.startsWith( "temp0(SID:INTEGER,ENROLL.CNO:VARCHAR,GRADE:VARCHAR,COURSES.CNO:VARCHAR,"
                                + "CTITLE:VARCHAR)\n1:CS1:A:CS1:Programming\n1:CS1:A:CS2:Databases\n" ) );
    // Four ENROLL tuples times three COURSES tuples gives 12. The select then keeps only the 4
    // pairs with equal course numbers.
    assertTrue( out.endsWith( "3:MA1:A:MA1:Calculus\nNumber of tuples = 12\n" ) );
    assertTrue( result( "select[ENROLL.CNO = COURSES.CNO](ENROLL times COURSES);" ).endsWith(
                "Number of tuples = 4\n" ) );
  }

  @Test
  public void nestedQueriesAndLeftAssociativeOperators()
  {
    // The join gives Ann twice, Bob and Carl. GPA > 3.0 drops Bob, and the projection merges the
    // two Ann tuples, leaving 2.
    assertEquals( "temp2(SNAME:VARCHAR)\nAnn\nCarl\nNumber of tuples = 2\n",
                  result( "project[SNAME](select[GPA > 3.0](STUDENTS join ENROLL));" ) );
    // (STUDENTS minus Ann) union Ann has four tuples; STUDENTS minus (Ann union Ann) would have three.
    assertTrue( result( "STUDENTS Minus select[SID = 1](STUDENTS) UNION (select[SID = 1](STUDENTS));" )
                .endsWith( "Number of tuples = 4\n" ) );
  }

  @Test
  public void errorsAreReportedAndTheShellGoesOn()
  {
    // The CUP runtime also prints its own note on each syntax error, so only the ends are compared.
    String out = result( "project[SID(STUDENTS);\nSTUDENTS # ENROLL;\nNOBODY;\nproject[SID](STUDENTS);" );
    // The message appears exactly twice, which splits the output into three pieces.
    assertEquals( 3, out.split( "SYNTAX ERROR in RA EXPRESSION\n" ).length );
    // The unknown relation NOBODY is a semantic error, not a syntax error, and the valid query
    // after it still runs.
    assertTrue( out.endsWith( "SYNTAX ERROR in RA EXPRESSION\nSEMANTIC ERROR in RA Query: Relation NOBODY does not exist\n"
                              + "temp0(SID:INTEGER)\n1\n2\n3\n10\nNumber of tuples = 4\n" ) );
  }

  @Test
  public void semanticCheckRejectsIllFormedQueries()
  {
    String prefix = "SEMANTIC ERROR in RA Query: ";
    // Each faulty query prints exactly one message. A query naming two unknown relations reports
    // both, joined by "::".
    assertEquals( prefix + "Column GRADE not found\n"
                  + prefix + "Number of columns do not match in rename operator\n"
                  + prefix + "Data type mismatch SID:INTEGER and CNO:VARCHAR\n"
                  + prefix + "JOIN attribute SNAME has mismatching types\n"
                  + prefix + "Mismatch Types: GPA and x\n"
                  + prefix + "Relation A does not exist::Relation B does not exist\n",
                  result( "project[GRADE](STUDENTS);\nrename[A,B](STUDENTS);\n"
                          + "project[SID](ENROLL) union project[CNO](ENROLL);\n"
                          + "STUDENTS join rename[SNAME,CNO,GRADE](ENROLL);\n"
                          + "select[GPA = 'x'](STUDENTS);\nA times B;" ) );
  }
}
