/*
 * Attaches a page built by a subclass to the inherited holder on each bind, and reads the page
 * title from the inherited state.
 */
package app.page.binding;

import app.core.ui.framework.screen.page.StateFactory;
import app.core.ui.framework.screen.model.FlowContext2;

public abstract class AbstractPageBinder extends StateFactory {

    @Override
    public final void onBind() {
        ((PageHolder)holder).attach(createPage());
        super.onBind();
    }

    protected final String getPageTitle() {
        return ((PageState)state).title;
    }

    protected abstract FlowContext2 createPage();
}
