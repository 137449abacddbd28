/*
 * Loads relations from .dat files into a static table keyed by name and implements relational
 * algebra operators over them. Each operator only reads the tuple sets of this relation and of r,
 * and returns a new Relation whose tuples go into a fresh LinkedHashSet. So tuple order follows
 * the left input, and tuples whose values are equal collapse into one. Column names and domains
 * are parallel Vectors matched by index. Several results share these Vectors with their input
 * instead of copying them.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Vector;

/**
 * In-memory relation: a name, its columns with their domains (INTEGER, DECIMAL or VARCHAR) and a
 * set of tuples, each a Vector of String values, kept in the order they were added. The static
 * part holds the database that RA looks relations up in.
 */
public class Relation
{
  /**
   * Shared by every caller. It maps an upper-case relation name to its Relation and is filled only
   * by initializeDatabase.
   */
  static Hashtable database = new Hashtable();

  String relationName;
  Vector attributes;
  Vector domains;
  /**
   * Vector equality compares elements, so two tuples with the same values count as one. The set
   * also keeps insertion order, which display and union depend on.
   */
  LinkedHashSet tuples = new LinkedHashSet();

  /**
   * Stores the given Vectors as they are, without copying them. The caller must keep attributes
   * and domains the same length.
   */
  public Relation( String relationName, Vector attributes, Vector domains )
  {
    this.relationName = relationName;
    this.attributes   = attributes;
    this.domains      = domains;
  }

  /**
   * Loads every NAME.dat file of the directory dbDir as relation NAME in upper case. The first
   * line is the schema, ATTR:TYPE separated by commas; each further non-blank line is a tuple.
   */
  public static void initializeDatabase( String dbDir ) throws IOException
  {
    // Clearing first means a second load replaces the table, so relations whose files are gone
    // disappear.
    database.clear();
    for ( File f : new File( dbDir ).listFiles() )
    {
      String fileName = f.getName();
      if ( !fileName.endsWith(".dat") )
        continue;

      BufferedReader in = new BufferedReader( new FileReader( f ) );
      // The last four characters, ".dat", are cut off, so enroll.dat becomes ENROLL.
      Relation r = new Relation( fileName.substring( 0, fileName.length() - 4 ).toUpperCase(),
                                 new Vector(), new Vector() );
      // Each header entry is split at ":", so "SID:INTEGER" gives the column SID with the domain
      // INTEGER.
      String[] header = in.readLine().split(",");
      for ( int i = 0 ; i < header.length ; i ++ )
      {
        String[] column = header[i].split(":");
        r.attributes.addElement( column[0].trim() );
        r.domains.addElement( column[1].trim().toUpperCase() );
      }

      String line;
      while ( ( line = in.readLine() ) != null )
      {
        if ( line.trim().length() == 0 )
          continue;
        // The limit -1 keeps trailing empty fields, so "a,," gives three values rather than one.
        String[] values = line.split( ",", -1 );
        Vector tuple = new Vector();
        for ( int i = 0 ; i < values.length ; i ++ )
          tuple.addElement( values[i].trim() );
        r.tuples.add( tuple );
      }
      in.close();
      database.put( r.relationName, r );
    }
  }

  public static boolean relationExists( String relationName )
  {
    return database.containsKey( relationName );
  }

  public static Relation getRelation( String relationName )
  {
    return (Relation) database.get( relationName );
  }

  public Vector getAttributes( )
  {
    return attributes;
  }

  public Vector getDomains( )
  {
    return domains;
  }

  public void setRelationName( String relationName )
  {
    this.relationName = relationName;
  }

  public Relation projection( Vector columns )
  {
    // The result keeps this relation's name and a copy of the requested column list, in the
    // requested order.
    Relation res = new Relation( relationName, new Vector( columns ), new Vector() );
    int[] index = new int[columns.size()];
    for ( int i = 0 ; i < index.length ; i ++ )
    {
      // Positions are looked up once and reused for every tuple.
      index[i] = attributes.indexOf( columns.get(i) );
      res.domains.addElement( domains.get( index[i] ) );
    }

    for ( Iterator it = tuples.iterator() ; it.hasNext() ; )
    {
      Vector tuple = (Vector) it.next();
      Vector projected = new Vector();
      for ( int i = 0 ; i < index.length ; i ++ )
        projected.addElement( tuple.get( index[i] ) );
      // Projected tuples with equal values merge in the set. For example, ENROLL projected on
      // GRADE,SID gives A:1 twice, which leaves three tuples.
      res.tuples.add( projected );
    }
    return res;
  }

  /**
   * Keeps the tuples for which "left operator right" holds. An operand of kind "col" is that
   * column's value in the tuple, "num" and "str" are the literal itself. The comparison is
   * numeric when either side is a number literal or an INTEGER or DECIMAL column.
   */
  public Relation selection( String leftType, String left, String operator,
                             String rightType, String right )
  {
    // The choice is made once per call, not per tuple. If either operand is numeric, both sides
    // are parsed as doubles.
    boolean numeric = isNumeric( leftType, left ) || isNumeric( rightType, right );
    // The lookup also runs for literal operands, but its result is read only when the kind is
    // "col".
    int leftIndex = attributes.indexOf( left ), rightIndex = attributes.indexOf( right );
    Relation res = new Relation( relationName, attributes, domains );

    for ( Iterator it = tuples.iterator() ; it.hasNext() ; )
    {
      Vector tuple = (Vector) it.next();
      String l = leftType.equals("col")  ? (String) tuple.get( leftIndex )  : left;
      String r = rightType.equals("col") ? (String) tuple.get( rightIndex ) : right;
      // For SID > 2 with SID an INTEGER, "10" gives 10 > 2 and the tuple is kept. As text,
      // "10".compareTo("2") is negative.
      int cmp = numeric ? Double.compare( Double.parseDouble( l ), Double.parseDouble( r ) )
                        : l.compareTo( r );

      // An operator other than these six matches nothing, so the result is empty.
      if ( ( operator.equals("=")  && cmp == 0 ) || ( operator.equals("<>") && cmp != 0 ) ||
           ( operator.equals("<")  && cmp <  0 ) || ( operator.equals("<=") && cmp <= 0 ) ||
           ( operator.equals(">")  && cmp >  0 ) || ( operator.equals(">=") && cmp >= 0 ) )
        res.tuples.add( tuple );
    }
    return res;
  }

  /**
   * A "str" operand, or any kind other than "num" or "col", is treated as text.
   */
  private boolean isNumeric( String kind, String operand )
  {
    if ( kind.equals("num") )
      return true;
    if ( !kind.equals("col") )
      return false;
    String domain = (String) domains.get( attributes.indexOf( operand ) );
    return domain.equals("INTEGER") || domain.equals("DECIMAL");
  }

  public Relation rename( Vector columns )
  {
    // The new names are copied, but the domains Vector and the tuple objects are the same ones as
    // in this relation.
    Relation res = new Relation( relationName, new Vector( columns ), domains );
    res.tuples.addAll( tuples );
    return res;
  }

  public Relation union( Relation r )
  {
    Relation res = new Relation( relationName, attributes, domains );
    res.tuples.addAll( tuples );
    // The tuples of r come after those of this relation. A tuple already present keeps its first
    // position, so SIDs 1,2 united with 2,3,10 give 1,2,3,10.
    res.tuples.addAll( r.tuples );
    return res;
  }

  public Relation minus( Relation r )
  {
    Relation res = new Relation( relationName, attributes, domains );
    res.tuples.addAll( tuples );
    // Removal uses Vector equality, so a tuple is dropped when r holds one with the same values in
    // the same order.
    res.tuples.removeAll( r.tuples );
    return res;
  }

  public Relation intersect( Relation r )
  {
    Relation res = new Relation( relationName, attributes, domains );
    res.tuples.addAll( tuples );
    // retainAll keeps this relation's order and drops tuples that do not appear in r.
    res.tuples.retainAll( r.tuples );
    return res;
  }

  /**
   * Natural join: all columns of this relation, then the columns of r whose names are not here.
   * Two tuples pair when they agree on every shared name; with none shared every pair is kept.
   */
  public Relation join( Relation r )
  {
    // Copies are made so that adding r's extra columns never changes this relation's lists.
    Relation res = new Relation( relationName, new Vector( attributes ), new Vector( domains ) );
    Vector sharedLeft = new Vector(), sharedRight = new Vector(), extra = new Vector();
    for ( int j = 0 ; j < r.attributes.size() ; j ++ )
    {
      // For STUDENTS(SID,SNAME,GPA) join ENROLL(SID,CNO,GRADE), this gives sharedLeft [0],
      // sharedRight [0] and extra [1,2]. The result columns are SID,SNAME,GPA,CNO,GRADE.
      int i = attributes.indexOf( r.attributes.get(j) );
      if ( i >= 0 )
      {
        sharedLeft.addElement( Integer.valueOf( i ) );
        sharedRight.addElement( Integer.valueOf( j ) );
      }
      else
      {
        extra.addElement( Integer.valueOf( j ) );
        res.attributes.addElement( r.attributes.get(j) );
        res.domains.addElement( r.domains.get(j) );
      }
    }

    for ( Iterator it = tuples.iterator() ; it.hasNext() ; )
    {
      Vector tuple = (Vector) it.next();
      for ( Iterator rit = r.tuples.iterator() ; rit.hasNext() ; )
      {
        Vector rTuple = (Vector) rit.next();
        boolean match = true;
        // Values are compared as stored strings, and the loop stops at the first mismatch. With no
        // shared column the loop does not run, so match stays true for every pair.
        for ( int k = 0 ; k < sharedLeft.size() && match ; k ++ )
          match = tuple.get( ( (Integer) sharedLeft.get(k) ).intValue() )
                  .equals( rTuple.get( ( (Integer) sharedRight.get(k) ).intValue() ) );
        if ( match )
        {
          // Starts the joined tuple as a copy of the left tuple, then appends only r's non-shared
          // values in r's column order.
          Vector joined = new Vector( tuple );
          for ( int k = 0 ; k < extra.size() ; k ++ )
            joined.addElement( rTuple.get( ( (Integer) extra.get(k) ).intValue() ) );
          res.tuples.add( joined );
        }
      }
    }
    return res;
  }

  /**
   * Pairs every tuple of this relation with every tuple of r. A column name found on both sides
   * is prefixed with its own side's relation name and a dot, as in R.B and S.B.
   */
  public Relation cartesianProduct( Relation r )
  {
    // Domains are this relation's followed by r's, matching the order of the columns added below.
    Relation res = new Relation( relationName, new Vector(), new Vector( domains ) );
    res.domains.addAll( r.domains );
    for ( int i = 0 ; i < attributes.size() ; i ++ )
    {
      String column = (String) attributes.get(i);
      // A name also present in r gets this relation's current name as a prefix. For ENROLL times
      // COURSES, CNO becomes ENROLL.CNO here and COURSES.CNO below.
      res.attributes.addElement( r.attributes.contains( column ) ? relationName + "." + column : column );
    }
    for ( int j = 0 ; j < r.attributes.size() ; j ++ )
    {
      String column = (String) r.attributes.get(j);
      res.attributes.addElement( attributes.contains( column ) ? r.relationName + "." + column : column );
    }

    // Nested loops give |this| × |r| tuples. For example, 4 ENROLL tuples times 3 COURSES tuples
    // gives 12.
    for ( Iterator it = tuples.iterator() ; it.hasNext() ; )
    {
      Vector tuple = (Vector) it.next();
      for ( Iterator rit = r.tuples.iterator() ; rit.hasNext() ; )
      {
        Vector paired = new Vector( tuple );
        paired.addAll( (Vector) rit.next() );
        res.tuples.add( paired );
      }
    }
    return res;
  }

  public void displayRelationSchema( )
  {
    // Prints, for example, COURSES(CNO:VARCHAR,CTITLE:VARCHAR), pairing each column with its
    // domain by index.
    StringBuffer sb = new StringBuffer( relationName + "(" );
    for ( int i = 0 ; i < attributes.size() ; i ++ )
    {
      if ( i > 0 )
        sb.append(",");
      sb.append( attributes.get(i) + ":" + domains.get(i) );
    }
    System.out.println( sb.append(")") );
  }

  public void displayRelation( )
  {
    for ( Iterator it = tuples.iterator() ; it.hasNext() ; )
    {
      Vector tuple = (Vector) it.next();
      StringBuffer sb = new StringBuffer();
      // Values are joined with ":" and no padding, so 1, Ann and 3.8 print as 1:Ann:3.8.
      for ( int i = 0 ; i < tuple.size() ; i ++ )
      {
        if ( i > 0 )
          sb.append(":");
        sb.append( tuple.get(i) );
      }
      System.out.println( sb );
    }
    System.out.println( "Number of tuples = " + tuples.size() );
  }
}
