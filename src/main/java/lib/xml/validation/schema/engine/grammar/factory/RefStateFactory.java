/*
 * Reads a grammar element like a plain state factory, then at finish builds a RefGrammarState from
 * the reader's grammar. When no errors were recorded it resolves the references and wraps the
 * grammar's error handler so that later errors pass through a ReferenceHandler. The handler passed
 * to setErrorHandler is discarded.
 */
package lib.xml.validation.schema.engine.grammar.factory;

import lib.xml.validation.schema.engine.reading.StateFactory;
import lib.xml.validation.schema.engine.reading.RefStateInterface;
import lib.xml.validation.schema.engine.reading.State;
import lib.xml.validation.schema.engine.expression.ErrorHandler2;
import lib.xml.validation.schema.engine.grammar.model.ElementStateInfo;
import lib.xml.validation.schema.engine.grammar.state.ReferenceSupport.ReferenceHandler;
import lib.xml.validation.schema.engine.grammar.state.RefGrammarState;
import lib.xml.validation.schema.engine.tags.FlowKey;

public class RefStateFactory
	extends StateFactory
	implements RefStateInterface
{
	// エラーハンドラ
	public final void setErrorHandler( ErrorHandler2 o ) {
		// 何もしない
	}

	// 終了処理
	protected void finish() {
		// リーダーを取得
		GrammarReader info = (GrammarReader)reader;
		
		// 参照先のオブジェクトを作って格納
		RefGrammarState refGrammarState = new RefGrammarState( info.grammar );
		// The reference state is stored on the reader before the error check, so it is set whether
		// or not resolution runs.
		info.refGrammarState = refGrammarState;
		
		// エラーがなければ続行
		if( !info.controller.hasErrors() ) {
			// 参照を解決する
			if( !refGrammarState.resolve( info.controller ) ) {
				// エラーを報告
				info.controller.reportError();
			}
			
			// エラーハンドラを生成
			ElementStateInfo eInfo = info.grammar;
			ErrorHandler2 h = eInfo.errorHandler;
			// The handler is only transformed when one exists; a null handler stays null.
			if( h != null ) {
				eInfo.errorHandler = h.transform( new ReferenceHandler( refGrammarState, info.controller, info.context ) );
			}
		}
	}

	// 子ステートを作成
	protected State createChildState( FlowKey flowKey ) {
		State state = null;
		
		if( flowKey.localName.equals( "grammar" ) ) {
			state = new GrammarElementState();
		}
		
		return( state );
	}
}
