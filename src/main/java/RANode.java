/*
 * Node of the expression tree built by the parser and walked by RA: rnodetype holds the operator
 * code RA compares against ("rel", "pro", "ren", "sel", "uni", "int", "min", "joi", "tim"), lchild
 * and rchild hold the operands, and the vectors hold per-operator data. Selection predicates are
 * spread over five parallel vectors that the add* methods append to one at a time. schemaColumns
 * and schemaDataTypes start empty and are filled by RA.semanticCheck; relationName names a base
 * relation on leaves and is overwritten with a temp name on operator nodes by RA.evaluateExpr.
 * printTree, semCheck and toString only print or describe the tree.
 */
import java.util.Vector;

public class RANode
{
	/* lchild is set to null for leaf RANodes and also
	 * rchild is set to null for leaf RANodes and
	 * And also when a node is unary then rchild is set to null;
	 */

	public RANode lchild;
	public RANode rchild;
	/**
	 * RA recognises leaves by their having no children rather than by this value.
	 */
	public String rnodetype;

	public String relationName;
	/**
	 * Column names for a projection, or new names for a rename; null until set, because the
	 * constructor does not create it.
	 */
	public Vector attributes;

	/**
	 * Predicate i of a selection is leftOperand[i], operator[i] and rightOperand[i], with kinds in
	 * leftDataType[i] and rightDataType[i]; RA.semanticCheck handles the kinds "col", "num" and
	 * "str".
	 */
	public Vector leftOperand;
	public Vector leftDataType; // indicates whether left operand is a column or StringLiteral or DecimalLiteral
	public Vector operator;
	public Vector rightOperand;
	public Vector rightDataType; // indicates whether right operand is a column or StringLiteral or DecimalLiteral

	public Vector leftJoinColumns;
	public Vector rightJoinColumns;

	/**
	 * Parallel vectors: position i gives one output column's name and its type string such as
	 * VARCHAR, INTEGER or DECIMAL.
	 */
	public Vector schemaColumns; // to be added to each node
	public Vector schemaDataTypes; // to be added to each node

	/**
	 * Treats any node with a right child as also having a left child. Example: a join of two
	 * leaves counts 3.
	 */
	public int sizeOfTree()
	{
		if ( (rchild==null) && (lchild==null))
			return 1;
		else if ( rchild==null)
			return 1 + lchild.sizeOfTree();
		else
			return 1 + lchild.sizeOfTree() + rchild.sizeOfTree();
	}

	public RANode()
	{
		lchild = null;
		rchild = null;
		leftOperand = new Vector();
		leftDataType = new Vector();
		operator = new Vector();
		rightOperand = new Vector();
		rightDataType = new Vector();

		leftJoinColumns = new Vector();
		rightJoinColumns = new Vector();

		schemaColumns = new Vector();
		schemaDataTypes = new Vector();

	}

	/**
	 * Follows only the left-child chain, so the right operand of a binary node is not described;
	 * attribute names are each followed by a comma.
	 */
	public String toString()
	{
		int count = 1;
		StringBuffer sb = new StringBuffer();
		RANode x = this;
		while ( x != null )
		{
			sb.append("::::Node" + count + ":");
			sb.append("Node Type: " + x.getRnodetype() + "  ");
			sb.append("Relation Name " + x.getRelationName() + "  ");
			sb.append("Atributes are : [ ");

			Vector v = x.getAttributes();

			if ( v != null )
			{

				for ( int i=0 ; i < v.size(); i++)
					sb.append(v.get(i) + "," );
			}
			else
				sb.append( "null ]  " );

			x = x.getLchild();
			count++;
		}

		return sb.toString();
	}

	// Access Functions
	public Vector getAttributes( ) {
		return attributes;
	}

	public RANode getLchild( ) {
		return lchild;
	}

	public Vector getLeftOperand( ) {
		return leftOperand;
	}

	public Vector getOperator( ) {
		return operator;
	}

	public RANode getRchild( ) {
		return rchild;
	}

	public String getRelationName( ) {
		return relationName;
	}

	public Vector getRightOperand( ) {
		return rightOperand;
	}

	public String getRnodetype( ) {
		return rnodetype;
	}

	public Vector getSchema( ) {
		return schemaColumns;
	}
		

	public Vector getDataTypes( ) {
		return schemaDataTypes;
	}

	// Mutator Functions
	public void setAttributes(Vector attributes) {
		this.attributes = attributes;
	}

	public void setLchild(RANode lchild) {
		this.lchild = lchild;
	}

	public void setLeftOperand(Vector leftOperand) {
		this.leftOperand = leftOperand;
	}

	public void setOperator(Vector operator) {
		this.operator = operator;
	}

	public void setRchild(RANode rchild) {
		this.rchild = rchild;
	}

	public void setRelationName(String relationName) {
		this.relationName = relationName;
	}

	public void setRightOperand(Vector rightOperand) {
		this.rightOperand = rightOperand;
	}

	public void setRnodetype(String rnodetype) {
		this.rnodetype = rnodetype;
	}

	/**
	 * Prints recursively; int, tim and any other unlisted node types print nothing, and their
	 * children are not visited.
	 */
	public void printTree( )
	{
		if ( (rchild==null) && (lchild==null))
			System.out.println( "Relation Name got is : " + relationName );
		else if ( rchild==null)
		{
			if ( rnodetype.equals("pro") || rnodetype.equals("ren"))
			{
				System.out.println( "::::Node:" );
				System.out.println( "Node Type: " + rnodetype + "  " );
				System.out.println( "Atributes are : [ ");

				Vector v = attributes;

				if ( v != null )
				{

					for ( int i=0 ; i < v.size(); i++)
						System.out.println( v.get(i) + "," );
				}
				else
					System.out.println( "null ] " );

				System.out.println( "]" );

				lchild.printTree();
			}

			else if ( rnodetype.equals("sel") )
			{
				System.out.println( "Select Node" );
				String s;

				for ( int i =0 ; i < leftOperand.size() ; i++ )
				{
					s = (String)leftOperand.get(i);
					System.out.print(s);
					System.out.print("  ");
					s = (String)operator.get(i);
					System.out.print(s);
					System.out.print("  ");
					s = (String)rightOperand.get(i);
					System.out.println(s);
				}

				lchild.printTree() ;
			}
		}
		else
		{
			if ( rnodetype.equals("uni") || rnodetype.equals("min") || rnodetype.equals("joi") )
			{
				System.out.println( "::::Node:" );
				System.out.println( "Node Type: " + rnodetype + "  " );

				lchild.printTree();
				rchild.printTree();
			}
		}
	}

	/**
	 * Prints exactly what printTree prints, recursing through semCheck; it checks nothing, since
	 * validation happens in RA.semanticCheck.
	 */
	public void semCheck( )
	{
		if ( (rchild==null) && (lchild==null))
			System.out.println( "Relation Name got is : " + relationName );
		else if ( rchild==null)
		{
			if ( rnodetype.equals("pro") || rnodetype.equals("ren"))
			{
				System.out.println( "::::Node:" );
				System.out.println( "Node Type: " + rnodetype + "  " );
				System.out.println( "Atributes are : [ ");

				Vector v = attributes;

				if ( v != null )
				{

					for ( int i=0 ; i < v.size(); i++)
						System.out.println( v.get(i) + "," );
				}
				else
					System.out.println( "null ] " );

				System.out.println( "]" );

				lchild.semCheck();
			}

			else if ( rnodetype.equals("sel") )
			{
				System.out.println( "Select Node" );
				String s;

				for ( int i =0 ; i < leftOperand.size() ; i++ )
				{
					s = (String)leftOperand.get(i);
					System.out.print(s);
					System.out.print("  ");
					s = (String)operator.get(i);
					System.out.print(s);
					System.out.print("  ");
					s = (String)rightOperand.get(i);
					System.out.println(s);
				}

				lchild.semCheck() ;
			}
		}
		else
		{
			if ( rnodetype.equals("uni") || rnodetype.equals("min") || rnodetype.equals("joi") )
			{
				System.out.println( "::::Node:" );
				System.out.println( "Node Type: " + rnodetype + "  " );

				lchild.semCheck();
				rchild.semCheck();
			}
		}
	}

	/**
	 * Each add* method appends to one of the parallel selection vectors; callers must add to all
	 * five for every predicate to keep indexes aligned.
	 */
	public void addLeftOperand( String leftPredExp )
	{
		this.leftOperand.addElement(leftPredExp);
	}
	
	public void addLeftDataType( String leftPredExpType )
	{
		this.leftDataType.addElement(leftPredExpType);
	}

	public void addOperator(String operator )
	{
		this.operator.addElement(operator);
	}
	
	public void addRightOperand( String rightPredExp )
	{
		this.rightOperand.addElement(rightPredExp);
	}

	public void addRightDataType( String rightPredExpType )
	{
		this.rightDataType.addElement(rightPredExpType);
	}
	
}
