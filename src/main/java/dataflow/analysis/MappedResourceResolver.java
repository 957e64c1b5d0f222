/*
 * Answers schema resource lookups from a map of catalog entries keyed by namespace, and passes
 * warnings and errors on to an optional wrapped host.
 */
package dataflow.analysis;

import java.util.Map;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

import dataflow.analysis.xml.validation.schema.resolve.ResolverHost;

/**
 * Resolves resources by looking up their namespace in a map of entries.
 */
public class MappedResourceResolver implements ResolverHost, LSResourceResolver
{
  private ResolverHost listener;
  private Map<String,CatalogEntry> entries;
  /**
   * Handed to every ResourceInput built here; the baseURI argument of each lookup is not used.
   */
  private String baseUri;

  public MappedResourceResolver(ResolverHost listener, String baseUri, Map<String,CatalogEntry> entries)
  {
    this.listener = listener;
    this.baseUri = baseUri;
    this.entries = entries;
  }

  @Override
  public void warning(Locator[] locator, String text)
  {
    // With no listener, the warning is dropped.
    if (listener!=null)
      listener.warning(locator,text);
  }

  @Override
  public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI)
  {
    // Only the namespace is matched, so type, publicId and systemId play no part in the lookup.
    CatalogEntry entry = entries.get(namespaceURI);
    if (entry!=null)
    {
      return new ResourceInput(baseUri, entry.getSystemId(), entry.getNamespaceUri());
    }
    // Returning null tells the parser to fall back to its own resolution.
    return null;
  }

  @Override
  public void error(Locator[] locator, String text, Exception ex)
  {
    if (listener!=null)
      listener.error(locator,text,ex);
  }

  @Override
  public LSResourceResolver asResourceResolver()
  {
    // Lookups done through the host therefore go through this map.
    return this;
  }

  @Override
  public InputSource resolveEntity(String publicId, String systemId)
  {
    return null;
  }
}
