/*
 * Handles the start of a container element by inspecting its acceptor. A RefState or
 * FilteredCompositeNode with reference leaves hands control to a container made by the namespace's
 * schema, while plain leaves hand control to a GrammarState. Each leaf or reference is put in
 * stateMap so that endChild can map the returned StateInfos back to flow edges and build a
 * FilteredCompositeNode acceptor. setParentContext is needed before any element arrives, since
 * name lookup, handler switching and the resolver all use parentContext.
 */
package lib.xml.validation.schema.engine.grammar.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import lib.xml.validation.schema.engine.expression.ErrorHandler2;
import lib.xml.validation.schema.engine.expression.FlowEdge;
import app.xml.schema.validation.AbstractContainerState;
import flow.analysis.state.ElementStateFactory;
import flow.analysis.state.RefState;
import flow.analysis.state.FilteredCompositeNode;
import lib.xml.validation.schema.dispatch.island.api.ParentContext;
import lib.xml.validation.schema.dispatch.island.api.ContainerStateInterface;
import lib.xml.validation.schema.dispatch.island.api.StateInfo;
import lib.xml.validation.schema.engine.grammar.model.RefLeafState;
import lib.xml.validation.schema.engine.grammar.model.leaf.LeafState;

class ContainerState
	extends		AbstractContainerState
	implements	ContainerStateInterface
{
	protected ParentContext	parentContext;
	
	/**
	 * Holds reference leaves keyed by their StateInfo and plain leaves keyed by themselves;
	 * endChild looks children up here.
	 */
	protected final Map				stateMap = new HashMap();
	
	private String	qName;
	private String	namespaceUri;
	private String	localName;
	
	/**
	 * Built once, on the first isDeclaredName call, so names added to the context after that call
	 * are not seen.
	 */
	private Set						names;
	
	// Constructor
	/* package */ ContainerState( RuleAcceptor acceptor ) {
		super( null, null );
		
		// 初期アクセプタ
		this.acceptor = acceptor;
	}
	
	// キャッシュした名前の中から検索する
	public boolean isDeclaredName( String namespaceUri ) {
		// 初回は作成
		if( names == null ) {
			names = new HashSet();
			
			for( int i = 0; i < parentContext.nameCount(); i++ ) {
				String name = parentContext.nameAt( i ).name;
				names.add( name );
			}
		}
		
		return( names.contains( namespaceUri ) );
	}
	
	// セットアップ
	public void setParentContext( ParentContext parentContext ) {
		this.parentContext = parentContext;
		
		// スキーマリゾルバを作成
		this.resolver = new SchemaResolver( parentContext );
	}
	
	// 子スキーマを評価
	public void endChild( String className, StateInfo[] childInfos )
		throws SAXException {
		// STATEMAPから取得
		FlowEdge[] children = new FlowEdge[ childInfos.length ];
		for( int i = 0; i < children.length; i++ ) {
			children[ i ] = (FlowEdge)stateMap.get( childInfos[ i ] );
			if( children[ i ] == null ) {
				// Every child StateInfo must already have a flow edge in stateMap; a missing one
				// is treated as an internal failure.
				throw( new Error() );
			}
		}
		
		// ノードのエラーパラメータ
		ErrorHandler2[] errorHandlers = new ErrorHandler2[ children.length ];
		for( int i = 0; i < errorHandlers.length; i++ ) {
			errorHandlers[ i ] = ErrorHandler2.NOTHING;
		}
		
		// 子がなければ空要素タイプ
		if( childInfos.length == 0 ) {
			this.acceptor = new FilteredCompositeNode( (ElementStateFactory)this.stateFactory, ErrorHandler2.EMPTY, errorHandlers, children );
		}
		// それ以外はサブタイプ
		else {
			this.acceptor = new FilteredCompositeNode( (ElementStateFactory)this.stateFactory, ErrorHandler2.NOTHING, errorHandlers, children );
		}
		
		// Closes the element with the names saved when it started, since endChild receives no
		// names.
		super.endElement( this.namespaceUri, this.localName, this.qName );
	}
	
	// 満たされたStateInfoを返す
	public StateInfo[]	getStateInfos() {
		return( ((RuleAcceptor)this.acceptor).getSatisfiedStateInfos() );
	}
	
	protected void startLeafElement( LeafState[] leafStates, String namespaceUri, String localName, String qName, Attributes attributes )
		throws SAXException {
		// すべてのリーフノードをSTATEMAPにセット
		for( int i = 0; i < leafStates.length; i++ ) {
			stateMap.put( leafStates[ i ], leafStates[ i ] );
		}
		
		// スキーマを評価するステート
		GrammarState grammarState = new GrammarState( leafStates );
		// The start event is forwarded by hand, because the handler is switched while that event
		// is already being handled.
		parentContext.setHandler( grammarState );
		
		// 各パラメータをセット
		this.namespaceUri	= namespaceUri;
		this.localName		= localName;
		this.qName			= qName;
		
		// イベントを伝播
		grammarState.startElement( namespaceUri, localName, qName, attributes );
	}
	
	public void startElement( String namespaceUri, String localName, String qName, Attributes attributes )
		throws SAXException {
		super.startElement( namespaceUri, localName, qName, attributes );
		
		// ノードを調べる
		if( this.acceptor instanceof RefState ) {
			RefState refState = (RefState)this.acceptor;
			if( refState.child instanceof RefLeafState ) {
				startRefElement( new RefLeafState[]{ (RefLeafState)refState.child }, namespaceUri, localName,qName, attributes );
			}
			else if( refState.child instanceof LeafState ) {
				startLeafElement( new LeafState[]{ (LeafState)refState.child }, namespaceUri, localName, qName, attributes );
			}
		}
		else if( this.acceptor instanceof FilteredCompositeNode ) {
			// 子までさかのぼる
			FilteredCompositeNode filteredCompositeNode = (FilteredCompositeNode)this.acceptor;
			
			Vector leafNodes = null;
			
			// 参照があればこちらを優先
			for( int i = 0; i < filteredCompositeNode.children.length; i++ ) {
				if( filteredCompositeNode.children[ i ] instanceof RefLeafState ) {
					if( leafNodes == null ) leafNodes = new Vector();
					leafNodes.add( filteredCompositeNode.children[ i ] );
				}
			}
			
			if( leafNodes != null ) {
				RefLeafState[] refLeafStates = new RefLeafState[ leafNodes.size() ];
				leafNodes.toArray( refLeafStates );
				
				startRefElement( refLeafStates, namespaceUri, localName, qName, attributes );
			}
			else {
				// すべてのリーフノードを列挙
				for( int i = 0; i < filteredCompositeNode.children.length; i++ ) {
					if( filteredCompositeNode.children[ i ] instanceof LeafState ) {
						if( leafNodes == null ) leafNodes = new Vector();
						leafNodes.add( filteredCompositeNode.children[ i ] );
					}
				}
				
				// If no child is a leaf of either kind, the element starts with no handler change.
				if( leafNodes != null ) {
					LeafState[] leafStates = new LeafState[ leafNodes.size() ];
					leafNodes.toArray( leafStates );
					
					startLeafElement( leafStates, namespaceUri, localName, qName, attributes );
				}
			}
		}
		// それ以外のノードは想定外
		else {
			throw( new Error() );
		}
	}
	
	protected void startRefElement( RefLeafState[] refLeafStates, String namespaceUri, String localName, String qName, Attributes attributes )
		throws SAXException {
		// 各パラメータをセット
		this.namespaceUri	= namespaceUri;
		this.localName		= localName;
		this.qName			= qName;
		
		// StateInfoを取得
		StateInfo[] stateInfos = new StateInfo[ refLeafStates.length ];
		for( int i = 0; i < refLeafStates.length; i++ ) {
			stateInfos[ i ] = refLeafStates[ i ].stateInfo;
			
			// すべての参照をSTATEMAPに登録	
			stateMap.put( stateInfos[ i ], refLeafStates[ i ] );
		}
		
		// 重複チェック
		if( stateMap.size() != stateInfos.length ) throw( new Error() );
		
		// ステートを作成
		ContainerStateInterface elementState = parentContext.getSchemas().forNamespace( namespaceUri ).createContainer( namespaceUri, stateInfos );
		parentContext.setHandler( elementState );
		
		// イベントを伝播
		elementState.startElement( namespaceUri, localName, qName, attributes );
	}
}
