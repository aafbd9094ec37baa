/*
 * compose runs composeContent with a fresh ComposerImpl and the given content lambda, then
 * collects the kind of every emitted node after the first. The test adds one header item and three
 * indexed items and expects them in that order. Content that adds nothing gives an empty list.
 */
package velteno;

import static org.junit.Assert.assertEquals;

import app.holder.ComposerImpl;
import content.ContentProvider;
import coroutine.body.LocalsHolder;
import functions.Function1;
import functions.Function3;
import functions.Function4;
import holders.LazyListState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.LazyListIntervalContent;
import org.junit.Test;

/** The lazy list composes the items its content adds, in order, each with its index. */
public class LazyListTest {
    private static List<String> compose(Function1 content) {
        ComposerImpl composer = new ComposerImpl();
        composer.provide(LocalsHolder.volatileFlag, null);
        composer.provide(LocalsHolder.navigationController, false);
        ComposeUtilsKt.composeContent(ContentProvider.Companion, new LazyListState(), null, null, false, null, null, null, content, composer, 0, 0);
        List<String> composed = new ArrayList<>();
        // The loop starts at 1 to skip the first emitted node, so the list holds only the nodes
        // added by the content.
        for (int i = 1; i < composer.emitted.size(); i++) {
            composed.add(composer.emitted.get(i).kind);
        }
        return composed;
    }

    @Test
    public void eachItemOfTheContentIsComposed() {
        Function1 content = scope -> {
            LazyListIntervalContent list = (LazyListIntervalContent) scope;
            list.item(null, null, (Function3) (item, composer, changed) -> emit(composer, "header"));
            // items(3, ...) runs the lambda once for each index from 0 to 2, after the single item
            // added before it.
            list.items(3, null, null, (Function4) (item, index, composer, changed) -> emit(composer, "item " + index));
            return UnitResult.INSTANCE;
        };
        assertEquals(Arrays.asList("header", "item 0", "item 1", "item 2"), compose(content));
        assertEquals(Arrays.asList(), compose(scope -> UnitResult.INSTANCE));
    }

    /**
     * Each item lambda emits one node named after itself, so the emitted list shows the order of
     * composition.
     */
    private static Object emit(Object composer, String kind) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node(kind));
        return UnitResult.INSTANCE;
    }
}
