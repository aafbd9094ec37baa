/*
 * ThemeLookup returns exactly the colour scheme and typography instances provided on the composer
 * under their keys.
 */
package app.compose;

import static org.junit.Assert.assertSame;

import app.holder.ComposerImpl;
import org.junit.Test;

public class ThemeLookupTest {
    @Test
    public void theCurrentColourSchemeAndTypographyAreTheProvidedOnes() {
        ComposerImpl composer = new ComposerImpl();
        CommonValues colors = new CommonValues();
        Typography typography = new Typography();
        composer.provide(LocalColorScheme.valuesKey, colors);
        composer.provide(LocalTypography.slotKey, typography);
        assertSame(colors, ThemeLookup.colorScheme(composer));
        assertSame(typography, ThemeLookup.typography(composer));
    }
}
