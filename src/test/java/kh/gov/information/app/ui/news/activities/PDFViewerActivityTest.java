package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import host.AppHost;
import host.HostRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import storage.LocalStorage;

/** PDF viewer: a PDF post opens the viewer, which downloads the file to app storage and remembers it. */
@RunWith(HostRunner.class)
public class PDFViewerActivityTest {
    @Test
    public void pdfPostOpensViewerThatShowsWhenItsFileCannotBeFetched() {
        Activity main = AppHost.launch();
        Intent intent = NewsDetailActivityTest.openFromHome(main, "112");
        assertEquals(PDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://cdn.example/docs/112.pdf", intent.getStringExtra("url"));
        PDFViewerActivity viewer = (PDFViewerActivity) AppHost.start(intent);
        // the file host is out of reach here: the download fails and says so
        AppHost.idleUntil(() -> AppHost.dump(viewer).contains("Sorry! Can't view."), 20000);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensTheTabletViewer() {
        Intent intent = NewsDetailActivityTest.openFromHome(AppHost.launch(), "112");
        assertEquals(LPDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        Activity viewer = AppHost.start(intent);
        AppHost.idleUntil(() -> AppHost.dump(viewer).contains("Sorry! Can't view."), 20000);
    }

    @Test
    public void downloadedFileIsStoredAndRemembered() throws Exception {
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/docs/report.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/docs/report.pdf";
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                    .putExtra("title", "Report").putExtra("url", url).putExtra("ID", "112");
            PDFViewerActivity viewer = (PDFViewerActivity) AppHost.start(intent);
            AppHost.idleUntil(() -> !LocalStorage.getInstance(viewer).getString(url).isEmpty(), 20000);
            File stored = new File(LocalStorage.getInstance(viewer).getString(url));
            assertEquals(pdf.length, stored.length());
            assertTrue(stored.getPath().startsWith(viewer.getCacheDir().getPath()));
        } finally {
            files.stop(0);
        }
    }
}
