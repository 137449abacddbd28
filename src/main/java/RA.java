/*
 * Runs an interactive relational-algebra shell: it reads semicolon-terminated queries from
 * standard input, parses each into an RANode tree, validates the tree, evaluates it and prints the
 * resulting relation. Each query goes through a fixed order: parse, then
 * Relation.initializeDatabase with the first command-line argument, then semanticCheck, then
 * evaluateExpr. semanticCheck walks the tree bottom-up and fills each node's schemaColumns and
 * schemaDataTypes, returning "OK" or an error text; evaluateExpr relies on those checks having
 * passed. The static tempRelNum counter is shared across the recursive evaluateExpr calls and
 * reset before each query, so intermediate results are named temp0, temp1 and so on.
 */
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

/**
 * Holds only static members; main drives the read loop and calls the other methods, which recurse
 * over the tree.
 */
public class RA
{
  /**
   * Next suffix for naming intermediate relations; main sets it to 0 before each evaluation, and
   * each operator node evaluated takes the current value and then increments it.
   */
  static int tempRelNum = 0 ;

	public static void main(String args[])
	{     
     String inputexp = null;
     Relation res = null;
     String semCheck;
     // The database name comes from the first program argument and is reused for every query.
     String db = args[0];
     
		// The prompt is printed here only once; later prompts come from readInput when it reads a
		// newline, including the newline left after the previous query's ';'.
		System.out.print("RA> ");
		// The loop ends when readInput returns "exit", which it also returns on end of input or a
		// read error; typing "exit;" yields "exit" after trimming.
		while (!( inputexp = readInput().trim() ).equals("exit") ) 
		{  
      // readInput consumes the ';' without returning it, so one is appended before the text
      // reaches the lexer.
      inputexp += ";";
      try
      {
        StringReader sreader = new StringReader(inputexp);
        Lexer lexer          = new Lexer(sreader);
        parser p             = new parser(lexer);
        // The parser's result value is expected to be the RANode at the root of the expression
        // tree.
        RANode root          = (RANode)(p.parse().value);

        // Called on every query, after parsing and before semanticCheck, which looks relations up
        // through Relation.relationExists and Relation.getRelation.
        Relation.initializeDatabase(db);
        // Must run before evaluateExpr: it fills each node's schema vectors and rejects unknown
        // relations or columns and type mismatches.
        semCheck = semanticCheck(root);
       

        if ( semCheck.equals("OK") == true )
        {
          // Resetting here makes temporary names restart at temp0 for each query.
          tempRelNum = 0;
          res = evaluateExpr ( root );
          res.displayRelationSchema();
          res.displayRelation();
        }
        else
        {
          // semCheck holds the first error text found; when both sides of a binary node fail,
          // their texts are joined with "::".
          System.out.println("SEMANTIC ERROR in RA Query: " + semCheck);
        }
      }
      catch ( RuntimeException | IOException e ) // loading, checking or evaluation failed
      {
        // The exception's own text is printed and the shell keeps reading; an IOException here can
        // come only from code inside the try, because readInput catches its own.
        System.out.println("ERROR in RA Query: " + e);
      }
      catch ( Exception e ) // catch parse exception
      {
        // Any other exception reaching this point, which includes checked exceptions from
        // p.parse(), is reported as a syntax error with no detail.
        System.out.println("SYNTAX ERROR in RA EXPRESSION");
      }
		}
	}

  // :) works only when called after semantic check
  static Relation evaluateExpr( RANode root )
  {
    // Evaluates the tree post-order: each operator node first evaluates its children, then applies
    // the matching Relation method and gives both the result and the node the name temp<n>.
    // Example: for a projection over a join of A and B, the join gets temp0 and the projection
    // temp1. A null node gives null, and so does a node type that matches no branch.
    int i ;
    Relation left, right, res=null; 

    if      ( root == null )
      res = null;

    else if ( root.getRnodetype().equals("rel") )
      res = Relation.getRelation ( root.getRelationName().toUpperCase() );
      
    else if ( root.getRnodetype().equals("pro") )
    {
      // Projection takes its column list from root.attributes, the same list semanticCheck checked
      // against the child's schema.
      left  = evaluateExpr( root.getLchild() );

      res = left.projection( root.getAttributes() );
      // The result and the node get the same name, so afterwards the tree records which temporary
      // each subtree produced.
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum ); 
      tempRelNum ++;
      
    }

    else if ( root.getRnodetype().equals("uni") )
    {
      // Left is evaluated before right, so temporaries on the left side get lower numbers.
      left  = evaluateExpr( root.getLchild() );
      right = evaluateExpr( root.getRchild() );

      res = left.union( right );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }

    else if ( root.getRnodetype().equals("min") )
    {
      left  = evaluateExpr( root.getLchild() );
      right = evaluateExpr( root.getRchild() );

      res = left.minus( right );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }


    else if ( root.getRnodetype().equals("int") )
    {
      left  = evaluateExpr( root.getLchild() );
      right = evaluateExpr( root.getRchild() );

        
      res = left.intersect( right );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }


    else if ( root.getRnodetype().equals("joi") )
    {
      left  = evaluateExpr( root.getLchild() );
      right = evaluateExpr( root.getRchild() );
    
      res = left.join( right );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }
  
    
    else if ( root.getRnodetype().equals("tim") )
    {
      left  = evaluateExpr( root.getLchild() );
      right = evaluateExpr( root.getRchild() );
    
      res = left.cartesianProduct( right );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }

    else if ( root.getRnodetype().equals("sel") )
    {
      RANode leftChild = root.getLchild();

      String leftPredExp, leftPredExpType , operator, rPredExp, rPredExpType;
      left = evaluateExpr( leftChild );

      // The five vectors are parallel: index i of each one describes predicate i, as appended by
      // the add* methods of RANode.
      Vector o = root.leftOperand, oT = root.leftDataType, 
             c = root.rightOperand, cT = root.rightDataType, 
             op = root.operator;

      // Each selection call receives the previous call's result, so predicates are applied in list
      // order; with no predicates the loop is skipped and the child's result is returned under the
      // new name.
      for ( i = 0 ; i < o.size() ; i ++ )
      {
        leftPredExp     = (String) o.get(i);
        leftPredExpType = (String) oT.get(i);
        operator        = (String) op.get(i);
        rPredExp     = (String) c.get(i);
        rPredExpType = (String) cT.get(i);

        left = left.selection ( leftPredExpType, leftPredExp, operator, rPredExpType, rPredExp );
      }
      left.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;

      res = left;
    }

    else if ( root.getRnodetype().equals("ren") )
    {
      left  = evaluateExpr( root.getLchild() );
      // Rename passes root.attributes, which semanticCheck required to have as many names as the
      // child has columns.
      res = left.rename( root.getAttributes() );
      res.setRelationName( "temp" + tempRelNum );
      root.setRelationName( "temp" + tempRelNum );
      tempRelNum ++;
    }
    
    return res;
      
  }

  /**
   * Checks the subtree and records its output schema on each node, returning "OK" or an error
   * text. The node's kind is decided by shape first: no children means a base relation, no right
   * child means pro, ren or sel, and two children means joi, tim, uni, int or min. Children are
   * checked before their parent, so a node's rules can read the children's schemaColumns and
   * schemaDataTypes. A node whose type matches none of its group leaves status at "OK" and records
   * no schema.
   */
  static String semanticCheck(RANode root)
  {

    String status = "OK";
    
    String msg = null;

    // An absent subtree counts as valid.
    if ( root == null )
    
      status = "OK";
    

    else if ( root.getLchild() == null && root.getRchild() == null )
    {
      // A leaf is recognised by having no children, whatever its rnodetype; its name is uppercased
      // before the lookup, just as evaluateExpr does.
      String REL_NAME = root.getRelationName().toUpperCase();
     
      if ( Relation.relationExists ( REL_NAME ) == true )
      {
        Relation r = Relation.getRelation( REL_NAME );
        Vector schema =  r.getAttributes();
        Vector dataTypes = r.getDomains();
        // The stored relation's schema is appended one column name and one type per position, so
        // both vectors stay the same length.
        for ( int i = 0 ; i < schema.size() ; i ++ )
          root.schemaColumns.addElement ( schema.elementAt(i) );

        for ( int i = 0 ; i < schema.size() ; i ++ )
          root.schemaDataTypes.addElement( dataTypes.elementAt(i) );
    
        status = "OK";
        
      }
      else
        status = "Relation " + REL_NAME + " does not exist";
    }
    
    else if ( root.getRchild() == null )
    {
      /*----------------- PROJECT -------------------*/
      if ( root.getRnodetype().equals("pro" ) )
      {
        RANode leftChild = root.getLchild();
        msg = semanticCheck ( leftChild );
        if ( msg.equals("OK") )
        {
          Vector schema =  leftChild.getSchema();
          Vector dataTypes = leftChild.getDataTypes();
          String att;
          int index;

          // Every pair is compared ignoring case, so "ID" and "id" in one projection are rejected
          // before any column lookup.
          for ( int i = 0; i < root.attributes.size() ; i++)
          {
            att = (String) root.attributes.get(i);
            for ( int j = i+1 ; j < root.attributes.size() ; j++ )
            {
              if ( att.equalsIgnoreCase( (String) root.attributes.get(j) ) == true )
              {
                status = "multiple columns with same name in PROJECT (" + att + ")" ;
                return status;
              }
            }
          }

          // Lookup uses Vector.indexOf, which is exact and case-sensitive, and each found column
          // keeps the type at its position in the child. Example: child (ID INTEGER, NAME VARCHAR)
          // projected on NAME gives (NAME VARCHAR).
          for ( int i = 0 ; i < root.attributes.size() ; i++ )
          {
            att = (String) root.attributes.get(i);
            
            index = schema.indexOf( att );
            if ( index < 0 )
            {
              status = "Column " + att + " not found";
              return status;
            }
            else
            {
              String datatype = (String) dataTypes.get(index);
              root.schemaColumns.addElement( att );
              root.schemaDataTypes.addElement( datatype );
            }

          }
          status = "OK" ;
        }
        else
          status = msg;
      }

      /*----------------- RENAME -------------------*/
      else if ( root.getRnodetype().equals("ren" ) )
      {
        RANode leftChild = root.getLchild();
        msg = semanticCheck ( leftChild );
      
        if ( msg.equals("OK") )
        {
          Vector schema =  leftChild.getSchema();
          Vector dataTypes = leftChild.getDataTypes();
         
          // Rename is positional: the new name list must be as long as the child's schema, and
          // name i takes the type of child column i.
          int left  = schema.size();
          int right = root.attributes.size();
          if ( left != right )
          {
            status = "Number of columns do not match in rename operator";
            return status;	
          }
         
          String att;

          for ( int i = 0; i < right ; i++)
          {
            att = (String) root.attributes.get(i);
            for ( int j = i+1 ; j < right ; j++ )
            {
              if ( att.equalsIgnoreCase( (String) root.attributes.get(j) ) == true )
              {
                status = "Can not rename multiple columns with same name (" + att + ")" ;
                return status;
              }
            }
          }

          // Example: child (ID INTEGER, NAME VARCHAR) renamed to (K, V) gives (K INTEGER, V
          // VARCHAR).
          for ( int i = 0 ; i < right ; i++ )
          {
            att = (String) root.attributes.get(i);
            String datatype = (String) dataTypes.get(i);
            root.schemaColumns.addElement( att );
            root.schemaDataTypes.addElement( datatype );
          }
          
          status = "OK" ;
        
        }
        else
          status = msg;
      }    

      /*----------------- SELECT -------------------*/
      else if ( root.getRnodetype().equals("sel") )
      {
        RANode leftChild = root.getLchild();
        msg = semanticCheck ( leftChild );

        if ( msg.equalsIgnoreCase("OK") )
        {
          Vector schema =  leftChild.getSchema();
          Vector dataTypes = leftChild.getDataTypes();
          
          String leftPredExp, leftPredExpType , rPredExp, rPredExpType, columnName, type;
          int columnIndex;
          
          // Operand kinds are "col" (matched ignoring case) or the literal kinds "num" and "str"
          // (matched exactly); the comparison operator itself is not checked.
          for ( int i = 0 ; i < root.leftOperand.size() ; i ++ )
          {
            leftPredExp     = (String) root.leftOperand.get(i);
            leftPredExpType = (String) root.leftDataType.get(i);
            rPredExp     = (String) root.rightOperand.get(i);
            rPredExpType = (String) root.rightDataType.get(i);
            columnName = "";

            // Left operand is a column: it must exist, and its type decides what the right operand
            // may be.
            if ( leftPredExpType.equalsIgnoreCase("col") )
            {
              columnIndex = schema.indexOf( leftPredExp ) ;
              if ( columnIndex < 0 )
              {
                status = "Column " + leftPredExp + " not found";
                return status;
              }
              else
              {
                // Against a literal, a VARCHAR column rejects "num" and a DECIMAL or INTEGER
                // column rejects "str"; other column types are not restricted. Example: AGE
                // INTEGER compared with a "str" literal fails with a mismatch.
                String leftType = (String) dataTypes.get(columnIndex);
                if ( rPredExpType.equalsIgnoreCase("col") )
                {
                  columnIndex = schema.indexOf( rPredExp ) ;
                  if ( columnIndex < 0 )
                  {
                    status = "Column " + rPredExp  + " not found";
                    return status;
                  }
                  else
                  {
                    String rightType = (String) dataTypes.get(columnIndex);
                    // Two columns are compatible when both are VARCHAR or neither is, so INTEGER
                    // against DECIMAL passes.
                    if      ( leftType.equals("VARCHAR") )
                    {
                      if ( ! rightType.equals("VARCHAR") )
                      {
                        status = "Mismatch Types: "+leftPredExp+" and "+rPredExp;
                        return status;
                      }
                    }
                    else if ( rightType.equals("VARCHAR") )
                    {
                      status = "Mismatch Types: "+leftPredExp+" and "+rPredExp;
                      return status;
                    }
                  }
                }
                else if ( 
                          ( leftType.equals( "VARCHAR" ) && rPredExpType.equals( "num" ) ) ||
                          ( leftType.equals( "DECIMAL" ) && rPredExpType.equals( "str" ) ) ||
                          ( leftType.equals( "INTEGER" ) && rPredExpType.equals( "str" ) )
                        )
                {
                  status = "Mismatch Types: "+leftPredExp + " and "+rPredExp;
                  return status;
                }
              }
            }
            else if ( rPredExpType.equalsIgnoreCase("col") )
            {
              // Only the right operand is a column: the same literal rules apply with the sides
              // swapped.
              columnIndex = schema.indexOf( rPredExp ) ;
              if ( columnIndex < 0 )
              {
                status = "Column " + rPredExp  + " not found";
                return status;
              }
              else
              {
                String rightType = (String) dataTypes.get(columnIndex);
                if ( 
                          ( rightType.equals( "VARCHAR" ) && leftPredExpType.equals( "num" ) ) ||
                          ( rightType.equals( "DECIMAL" ) && leftPredExpType.equals( "str" ) ) ||
                          ( rightType.equals( "INTEGER" ) && leftPredExpType.equals( "str" ) )
                        )
                {
                  status = "Mismatch Types: "+leftPredExp+" and "+rPredExp;
                  return status;
                }
              }
            }
            else
            {
              // Two literals fail only when one is "num" and the other "str".
              if ( 
                    ( leftPredExpType.equals( "num" ) && rPredExpType.equals( "str" ) ) ||  
                    ( leftPredExpType.equals( "str" ) && rPredExpType.equals( "num" ) ) 
                  )
              {
                status = "Mismatch Types: "+leftPredExp+" and "+rPredExp;
                return status;
              }
            }
          }
       
          // Selection keeps the child's schema unchanged; it is copied only after every predicate
          // has passed.
          for ( int l = 0 ; l < schema.size() ; l ++ )
          {
            columnName = (String) schema.get(l);
            type = (String) dataTypes.get(l);

            root.schemaColumns.addElement(columnName);
            root.schemaDataTypes.addElement(type);            
          }

          status = "OK" ;
  
        }
        else
          status = msg;
        
      }
    }
   
   else // binary ops
   {  
 
   /*----------------- JOIN -------------------*/
   if ( root.getRnodetype().equals("joi" ) )
   {
      // Both children are checked even when the left fails, so errors from both sides can be
      // combined.
      RANode leftChild = root.getLchild();
      RANode rightChild = root.getRchild();
      String leftMsg = semanticCheck ( leftChild );
      String rightMsg = semanticCheck ( rightChild );

      if ( leftMsg.equalsIgnoreCase("OK") && rightMsg.equalsIgnoreCase("OK"))
      {
          Vector lSchema =  leftChild.getSchema();
          Vector lDataTypes = leftChild.getDataTypes();
          Vector rSchema =  rightChild.getSchema();
          Vector rDataTypes = rightChild.getDataTypes();

          String columnName, columnNameCand, type, typeCand;
          int columnIndex;
          
          // The join schema is all left columns in order, then the right columns whose exact names
          // are not already on the left. Example: (ID INTEGER, NAME VARCHAR) joined with (ID
          // INTEGER, DEPT VARCHAR) gives (ID, NAME, DEPT).
          for ( int l = 0 ; l < lSchema.size() ; l ++ )
          {
            columnName = (String) lSchema.get(l);
            type = (String) lDataTypes.get(l);
        
            root.schemaColumns.addElement(columnName);
            root.schemaDataTypes.addElement(type);
          }

          for ( int l = 0 ; l < rSchema.size() ; l ++ )
          {
            columnNameCand = (String) rSchema.get(l);
            typeCand       = (String) rDataTypes.get(l);
            columnIndex    = lSchema.indexOf( columnNameCand );
            if ( columnIndex >= 0 )
            {
              // A shared name must carry the same type string on both sides, compared
              // case-sensitively; the shared column is not added a second time.
              if ( lDataTypes.get(columnIndex).equals( typeCand ) == false )
              {
                status = "JOIN attribute "+columnNameCand + " has mismatching types";
                return status;
              }
            }
            else
            {
              root.schemaColumns.addElement(columnNameCand);
              root.schemaDataTypes.addElement(typeCand);
            }
          }
        status = "OK" ;  
      }
      else
      {
      
        // When only one side failed, its message is returned as is; when both failed they are
        // joined, as in "Relation A does not exist::Relation B does not exist".
        if ( leftMsg.equals("OK") )
        {
          status = rightMsg;
        }
        else if ( rightMsg.equals("OK") )
        { 
         status = leftMsg;
        }
        else
        {
          status=leftMsg + "::" + rightMsg;
        }
      }
   }
   
   /*----------------- CARTESIAN PRODUCT -------------------*/
   else if ( root.getRnodetype().equals("tim" ) )
   {
      RANode leftChild = root.getLchild();
      RANode rightChild = root.getRchild();
    
      // Relation names are read from the children before they are checked and serve only to prefix
      // clashing column names.
      String leftRel = leftChild.getRelationName(); 
      String rightRel = rightChild.getRelationName();

      String leftMsg = semanticCheck ( leftChild );
      String rightMsg = semanticCheck ( rightChild );

      // On success status keeps its initial "OK", since this branch never assigns it.
      if ( leftMsg.equalsIgnoreCase("OK") && rightMsg.equalsIgnoreCase("OK") )
      {
          Vector lSchema =  leftChild.getSchema();
          Vector lDataTypes = leftChild.getDataTypes();
          Vector rSchema =  rightChild.getSchema();
          Vector rDataTypes = rightChild.getDataTypes();

          String columnName, columnNameCand, type;
          int columnIndex;
          
          // Columns whose exact names occur on both sides are qualified with their side's relation
          // name; all others keep their names. Example: A(ID, X) times B(ID, Y) gives (A.ID, X,
          // B.ID, Y).
          for ( int l = 0 ; l < lSchema.size() ; l ++ )
          {
            columnName = (String) lSchema.get(l);
            type = (String) lDataTypes.get(l);
            columnIndex = rSchema.indexOf( columnName );
            if ( columnIndex >= 0 )
            {
              root.schemaColumns.addElement( leftRel + "." + columnName);
              root.schemaDataTypes.addElement(type);
            }
            else
            {
              root.schemaColumns.addElement(columnName);
              root.schemaDataTypes.addElement(type);
            }
          }

          for ( int l = 0 ; l < rSchema.size() ; l ++ )
          {
            columnNameCand = (String) rSchema.get(l);
            type = (String) rDataTypes.get(l);
            columnIndex = lSchema.indexOf( columnNameCand );
            if ( columnIndex >= 0 )
            {
              root.schemaColumns.addElement( rightRel + "." + columnNameCand );
              root.schemaDataTypes.addElement(type);
            }
            else
            {
              root.schemaColumns.addElement(columnNameCand);
              root.schemaDataTypes.addElement(type);            
            }
          }

      }
      else
      {
        if ( leftMsg.equals("OK") )
        {
          status = rightMsg;
        }
        else if ( rightMsg.equals("OK") )
        {
          status = leftMsg;
        }
        else
        {
          status=leftMsg + "::" + rightMsg;
        }
      }
   }


    /*----------------- UNION, INTERSECT, MINUS -------------------*/
   else if ( root.getRnodetype().equals("uni" ) || root.getRnodetype().equals("int" ) || root.getRnodetype().equals("min" ) )
   {
      RANode leftChild = root.getLchild();
      RANode rightChild = root.getRchild();
    
      String leftMsg = semanticCheck ( leftChild );
      String rightMsg = semanticCheck ( rightChild );

      if ( leftMsg.equalsIgnoreCase("OK") && rightMsg.equalsIgnoreCase("OK") )
      {
          
          Vector lSchema =  leftChild.getSchema();
          Vector rSchema =  rightChild.getSchema();

          // Union, intersect and minus need the same column count; columns are then matched by
          // position, not by name.
          if ( lSchema.size() != rSchema.size() )
          {
              status = "Relations have different number of columns";
              return status;
          }

          Vector lDataTypes = leftChild.getDataTypes();
          Vector rDataTypes = rightChild.getDataTypes();

          String lType, rType, rColumn, lColumn;
          for ( int l = 0 ; l < lSchema.size() ; l ++ )
          {
            lType = (String) lDataTypes.get(l);
            rType = (String) rDataTypes.get(l);
            lColumn = (String) lSchema.get(l);
            rColumn = (String) rSchema.get(l);
            // Types are compared ignoring case, and the result takes names and types from the left
            // side. Example: (ID INTEGER) union (K INTEGER) gives (ID INTEGER).
            if ( lType.equalsIgnoreCase( rType ) == false )
            {
              status = "Data type mismatch " + lColumn + ":" + lType + " and " + rColumn + ":" + rType;
              return status;
            }
            else
            {
              root.schemaColumns.addElement(lColumn);
              root.schemaDataTypes.addElement(lType);
            }
          } 
          
         status = "OK" ;

      }
      else
      {
        if ( leftMsg.equals("OK") )
        {
          status = rightMsg;
        }
        else if ( rightMsg.equals("OK") )
        {
          status = leftMsg;
        }
        else
        {
          status=leftMsg + "::" + rightMsg;
        }
      }
   }

   }

    return status;
   
  }
  
  /**
   * Reads stdin one byte at a time until ';' or end of input. Each newline becomes a space and
   * prints the prompt again. The ';' is consumed but not returned. End of input with no text left,
   * or an IOException, yields "exit", so the shell ends as when the user types it.
   */
  static String readInput() 
  {
    try {
      StringBuffer buffer = new StringBuffer();
      int ch;
      // Flushing first makes a pending prompt visible before the blocking read.
      System.out.flush();
      ch = System.in.read();
      while(ch != ';' && ch != -1) 
      {
        // Only '\n' is translated; every other character, '\r' included, is appended as read.
        if(ch != '\n')
        {
          buffer.append((char)ch);
        }
        else 
        {
          buffer.append(" ");
          System.out.print("RA> ");
          System.out.flush();
        }
        ch = System.in.read();
      }
      // Text read before end of input without a ';' is still returned, so a final unterminated
      // query is processed.
      if(ch == -1 && buffer.toString().trim().length() == 0)
      {
        return "exit";
      }
      return (buffer.toString().trim());
    }
    catch(IOException e) 
    {
      return "exit";
    }
  }
	

}
