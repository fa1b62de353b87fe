/*
 * These tests open the news screen, drawer entry 6, against a local HttpServer whose feed URL
 * reaches the app through the news.url system property. serve() answers any path ending in .png
 * with a small PNG, and any other path with the given feed, in which HOST becomes the server's own
 * address. Each test waits on background loading with Wait.until, then checks the post list, a
 * thumbnail, the reader opened by a tap, and the toasts for an unreachable server and an
 * unparsable feed. stop() clears the property and stops the server after every test.
 */
package com.solsaren.books;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * News from the launcher's drawer against a feed server started here on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Set only by serve(); it stays null in the test with no server, hence the check in stop().
     */
    HttpServer server;

    @After
    public void stop() {
        // Clearing the property keeps one test's URL from reaching later tests in the same JVM.
        System.clearProperty("news.url");
        if (server != null) server.stop(0);
    }

    void serve(final String feed) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 7-pixel width is what the thumbnail assert checks later to prove the served image
        // was shown.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean image = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] body = image ? png.toByteArray()
                    : feed.replace("HOST", "127.0.0.1:" + server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("news.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/feed");
    }

    MainActivity openNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mNavDrawerList.getChildAt(6).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void listsThePostsAndOpensOne() throws Exception {
        serve("[{\"post_title\":\"Хабари нав\",\"post_date\":\"2026-12-05\",\"post_content\":\"<p>Матн</p><img src=\\\"http://HOST/a.png\\\"/>\",\"post_thumbnail\":\"http://HOST/t.png\"},"
                + "{\"post_title\":\"Хабари кӯҳна\",\"post_date\":\"2026-11-20\",\"post_content\":\"<p>Дигар</p>\",\"post_thumbnail\":\"\"}]");
        MainActivity main = openNews();
        final NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Polls until the adapter na exists and its loadImage task has FINISHED, so the thumbnail
        // is set before the asserts run.
        Wait.until(() -> news.na != null && news.na.loadImage.getStatus() == AsyncTask.Status.FINISHED);
        RecyclerView list = main.findViewById(R.id.newsList);
        // Both posts fit on screen, so both rows are laid out as children.
        assertEquals(2, list.getChildCount());
        assertEquals("Хабари нав", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("2026-11-20", ((TextView) list.getChildAt(1).findViewById(R.id.newsDate)).getText().toString());
        assertEquals(7, ((ImageView) list.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable().getIntrinsicWidth());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the test builds NewsReader from that
        // intent itself.
        final NewsReader reader = Robolectric.buildActivity(NewsReader.class, intent).setup().get();
        assertEquals("Хабари нав", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-12-05", ((TextView) reader.findViewById(R.id.date)).getText().toString());
        final Spanned content = (Spanned) reader.contentTv.getText();
        assertTrue(content.toString().startsWith("Матн"));
        final ImageSpan image = content.getSpans(0, content.length(), ImageSpan.class)[0];
        // The assert after this wait fails if level 1 was not reached within the 10 s limit.
        Wait.until(() -> ((LevelListDrawable) image.getDrawable()).getLevel() == 1);
        assertEquals(1, ((LevelListDrawable) image.getDrawable()).getLevel());
    }

    @Test
    public void noServerShowsTheConnectionToast() throws Exception {
        // Nothing listens on port 1, so the connection fails and the connection toast is expected.
        System.setProperty("news.url", "http://127.0.0.1:1/feed");
        openNews();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Не удалось соединиться с сервером", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badFeedShowsTheErrorToast() throws Exception {
        // post_title is a number where the feed should have a string, which must lead to the
        // processing-error toast rather than the connection one.
        serve("[{\"post_title\": 1}]");
        openNews();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ошибка при обработке запроса, пожалуйста повторите позже", ShadowToast.getTextOfLatestToast());
    }
}
