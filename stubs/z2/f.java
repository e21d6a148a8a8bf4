// Stand-in for ML Kit's language identification model; the detection hands on to optimaize language-detector.
package z2;

import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class f {
    public final AtomicInteger b = new AtomicInteger();
    public final AtomicBoolean c = new AtomicBoolean();
    private LanguageDetector detector;

    /**
     * The token is ignored and no model loading runs first, while ML Kit loads the model before
     * the work and skips the work once the token is cancelled.
     */
    public d2.m_2 a(Executor executor, Callable<?> work, V2.b_2 token) {
        return d2.m_2.call(executor, work);
    }

    /** The detector with the built-in language profiles, loaded on first use. */
    synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }
}
