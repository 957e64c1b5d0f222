package app.page.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.core.ui.framework.screen.model.FlowContext2;

public class AbstractPageBinderTest {
    @Test
    public void bindAttachesTheCreatedPageToTheHolder() {
        AbstractPageBinder binder = new AbstractPageBinder() {
            @Override
            protected FlowContext2 createPage() {
                // getPageTitle reads the state given to bind, so bind must store the state before
                // it calls createPage.
                return new FlowContext2("page of " + getPageTitle());
            }
        };
        PageHolder holder = new PageHolder();
        binder.bind(holder, new PageState("home"));
        assertEquals("page of home", holder.getPage().title);
        assertTrue(binder.isBound());
    }
}
