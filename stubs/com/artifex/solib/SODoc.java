// Stand-in for the native office engine's SODoc (an open office document), used by DocumentHelper,
// SOLib.openDocument, PreviewAdapter and the editor views (DocExcelView, NUIDocViewXls, NUIDocViewPpt,
// TextEntryPanel, SlideShowConductor, DocSaveHandler ...). It reads .docx/.xlsx/.pptx parts with java.util.zip and
// keeps each page's text; older binary formats open as one blank page. It does not edit: there is
// never a selection.
package com.artifex.solib;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads the document's text so that it can be paged, and hands out page objects for it. load,
 * which SOLib.open runs on the render job, picks a reader by the lowercased extension. Each reader
 * fills pageTexts with one list of lines per page and, for workbooks, sheetNames with one name per
 * sheet; load also sets pageWidth and pageHeight, which getPage later posts to its listener as the
 * whole page area. Word and text files are cut into pages of LINES_PER_PAGE lines, so an empty one
 * still gives one empty page, while a presentation with no slides leaves pageTexts empty and fails
 * to load. movePage and deletePage move or drop the matching sheet name along with the page text,
 * and releasePages releases every page getPage has handed out.
 */
public class SODoc
{
    /** Load error: the file is missing or cannot be read. */
    public static final int ERROR_CANNOT_READ = 1;
    /** Load error: the file is not a valid document of the type its name gives. */
    public static final int ERROR_BROKEN_DOCUMENT = 2;

    /** Text lines drawn on one page (12 pt lines, 36 pt margins, A4). */
    static final int LINES_PER_PAGE = 48;

    protected final String path;
    protected final ArrayList<List<String>> pageTexts = new ArrayList<>();
    /** Sheet names of a workbook, in order; empty for other documents. */
    protected final ArrayList<String> sheetNames = new ArrayList<>();
    protected int pageWidth = 595;
    protected int pageHeight = 842;
    private final RenderJob renderJob = new RenderJob();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<SOPage> openPages = new ArrayList<>();
    private int searchPage;
    private float searchX;
    private float searchY;

    protected SODoc(String path)
    {
        this.path = path;
    }

    /** Reads the document's pages; the error codes are ERROR_CANNOT_READ and ERROR_BROKEN_DOCUMENT. */
    protected int load()
    {
        File file = new File(path);
        if (!file.canRead())
            return ERROR_CANNOT_READ;
        String ext = FileUtils.getExtension(path).toLowerCase();
        try
        {
            switch (ext)
            {
                case "docx": case "docm": case "dotx":
                    loadDocx(file);
                    break;
                case "pptx": case "ppsx": case "potx":
                    pageWidth = 960;
                    pageHeight = 540;
                    loadPptx(file);
                    break;
                case "xlsx": case "xlsm": case "xltx":
                    pageWidth = 842;
                    pageHeight = 595;
                    loadXlsx(file);
                    break;
                case "txt": case "csv":
                    loadText(file);
                    break;
                default:
                    if (!hasOleHeader(file))
                        return ERROR_BROKEN_DOCUMENT;
                    // the old binary formats are not read: one blank page
                    pageTexts.add(new ArrayList<String>());
                    break;
            }
        }
        catch (IOException e)
        {
            return ERROR_BROKEN_DOCUMENT;
        }
        return pageTexts.isEmpty() ? ERROR_BROKEN_DOCUMENT : 0;
    }

    private void loadDocx(File file) throws IOException
    {
        try (ZipFile zip = new ZipFile(file))
        {
            List<String> paragraphs = paragraphs(readPart(zip, "word/document.xml"), "w:p", "w:t");
            for (int i = 0; i < paragraphs.size() || i == 0; i += LINES_PER_PAGE)
                pageTexts.add(new ArrayList<>(paragraphs.subList(i, Math.min(i + LINES_PER_PAGE, paragraphs.size()))));
        }
    }

    private void loadPptx(File file) throws IOException
    {
        try (ZipFile zip = new ZipFile(file))
        {
            for (String part : numberedParts(zip, "ppt/slides/slide"))
                pageTexts.add(paragraphs(readPart(zip, part), "a:p", "a:t"));
        }
    }

    private void loadXlsx(File file) throws IOException
    {
        try (ZipFile zip = new ZipFile(file))
        {
            List<String> shared = zip.getEntry("xl/sharedStrings.xml") == null ? new ArrayList<String>()
                    : paragraphs(readPart(zip, "xl/sharedStrings.xml"), "si", "t");
            Matcher sheet = Pattern.compile("<sheet\\b[^>]*?\\bname=\"([^\"]*)\"").matcher(readPart(zip, "xl/workbook.xml"));
            while (sheet.find())
                sheetNames.add(unescape(sheet.group(1)));
            Pattern cell = Pattern.compile("<c\\b([^>]*?)(?:/>|>(.*?)</c>)", Pattern.DOTALL);
            Pattern value = Pattern.compile("<(?:v|t)(?:\\s[^>]*)?>([^<]*)</(?:v|t)>");
            for (String part : numberedParts(zip, "xl/worksheets/sheet"))
            {
                List<String> rows = new ArrayList<>();
                for (String row : readPart(zip, part).split("</row>"))
                {
                    StringBuilder line = new StringBuilder();
                    Matcher c = cell.matcher(row);
                    while (c.find())
                    {
                        Matcher v = value.matcher(c.group(2) == null ? "" : c.group(2));
                        if (!v.find())
                            continue;
                        String text = unescape(v.group(1));
                        if (c.group(1).contains("t=\"s\""))
                            text = shared.get(Integer.parseInt(text.trim()));
                        if (line.length() > 0)
                            line.append("  ");
                        line.append(text);
                    }
                    if (line.length() > 0)
                        rows.add(line.toString());
                }
                pageTexts.add(rows);
            }
        }
    }

    private void loadText(File file) throws IOException
    {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
                lines.add(line);
        }
        for (int i = 0; i < lines.size() || i == 0; i += LINES_PER_PAGE)
            pageTexts.add(new ArrayList<>(lines.subList(i, Math.min(i + LINES_PER_PAGE, lines.size()))));
    }

    private static boolean hasOleHeader(File file)
    {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file))
        {
            return in.read(head) == 4 && (head[0] & 0xFF) == 0xD0 && (head[1] & 0xFF) == 0xCF
                    && (head[2] & 0xFF) == 0x11 && (head[3] & 0xFF) == 0xE0;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** Parts named prefix + number + ".xml", in number order. */
    private static List<String> numberedParts(ZipFile zip, String prefix)
    {
        Map<Integer, String> parts = new TreeMap<>();
        Pattern name = Pattern.compile(Pattern.quote(prefix) + "(\\d+)\\.xml");
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements())
        {
            Matcher m = name.matcher(entries.nextElement().getName());
            if (m.matches())
                parts.put(Integer.parseInt(m.group(1)), m.group());
        }
        return new ArrayList<>(parts.values());
    }

    private static String readPart(ZipFile zip, String name) throws IOException
    {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null)
            throw new IOException("missing part " + name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = zip.getInputStream(entry))
        {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The text of each paragraph element, joining its text runs. */
    private static List<String> paragraphs(String xml, String paragraphTag, String textTag)
    {
        List<String> result = new ArrayList<>();
        Pattern text = Pattern.compile("<" + textTag + "(?:\\s[^>]*)?>([^<]*)</" + textTag + ">");
        String[] blocks = xml.split("</" + paragraphTag + ">");
        for (int i = 0; i < blocks.length - 1; i++)
        {
            StringBuilder line = new StringBuilder();
            Matcher m = text.matcher(blocks[i]);
            while (m.find())
                line.append(unescape(m.group(1)));
            result.add(line.toString());
        }
        return result;
    }

    private static String unescape(String s)
    {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    RenderJob getRenderJob()
    {
        return renderJob;
    }

    /**
     * Writes the document to dstPath: 0, or ERROR_CANNOT_READ when it cannot be written. The
     * stand-in does not edit, so the document saved is the file as opened.
     */
    public int saveTo(String dstPath)
    {
        if (new File(dstPath).getAbsolutePath().equals(new File(path).getAbsolutePath()))
            return 0;
        return FileUtils.copyFile(path, dstPath, true) ? 0 : ERROR_CANNOT_READ;
    }

    public int getNumPages()
    {
        return pageTexts.size();
    }

    /** The listener hears (on the main thread) that the whole page has content to draw. */
    public SOPage getPage(int pageNumber, final SOPageListener listener)
    {
        final SOPage page = newPage(pageNumber, listener);
        openPages.add(page);
        if (listener != null)
            mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.update(new RectF(0, 0, pageWidth, pageHeight));
                }
            });
        return page;
    }

    SOPage newPage(int pageNumber, SOPageListener listener)
    {
        return new SOPage(this, pageNumber);
    }

    public void releasePages()
    {
        for (SOPage page : openPages)
            page.releasePage();
        openPages.clear();
    }

    public void setSearchStart(int page, float x, float y)
    {
        searchPage = page;
        searchX = x;
        searchY = y;
    }

    public void movePage(int from, int to)
    {
        pageTexts.add(to, pageTexts.remove(from));
        if (!sheetNames.isEmpty())
            sheetNames.add(to, sheetNames.remove(from));
    }

    public void deletePage(int pageNumber)
    {
        pageTexts.remove(pageNumber);
        if (!sheetNames.isEmpty())
            sheetNames.remove(pageNumber);
    }

    /** Adds the text as a new line at the end of the page. */
    public void insertText(int pageNumber, String text)
    {
        pageTexts.get(pageNumber).add(text);
    }

    /** Pages are ready as loaded; nothing is left to prepare for a slide show. */
    public void prepareSlideShow()
    {
    }

    public String getDateFormat()
    {
        return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern();
    }

    public void clearSelection()
    {
    }

    public String getSelectionAsText()
    {
        return "";
    }

    public void setSelectionText(String text, int cursorOffset, boolean select)
    {
    }

    public SOSelectionTableRange selectionTableRange()
    {
        return null;
    }

    public boolean getSelectionIsBold()
    {
        return false;
    }

    public boolean getSelectionIsItalic()
    {
        return false;
    }

    public boolean getSelectionIsUnderlined()
    {
        return false;
    }

    public boolean getSelectionIsLinethrough()
    {
        return false;
    }

    public boolean getSelectionCanHaveTextAltered()
    {
        return false;
    }

    public boolean getSelectionCanBeAbsolutelyPositioned()
    {
        return false;
    }

    public boolean selectionIsAutoshapeOrImage()
    {
        return false;
    }

    /** Every document the stand-in opens can be printed. */
    public boolean canPrint()
    {
        return true;
    }
}
