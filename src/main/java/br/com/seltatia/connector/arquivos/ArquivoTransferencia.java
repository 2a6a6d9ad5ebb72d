/*
 * Holds the attributes of one file to be transferred: its remote and local names, record count and
 * size, several start and end range pairs, a destination, a prefix, a date and a time. Every field
 * is public and has a getter and setter that pass the value through unchanged, except the two name
 * getters, which trim. There is no validation and no state beyond each instance's own fields.
 */
package br.com.seltatia.connector.arquivos;

/*
 * ArquivoTransferencia
 *   Este arquivo define uma classe para manter o 
 *  conjunto de caracteristicas de um arquivo a ser
 * transferido.
 */

public class ArquivoTransferencia {

  /**
   * Stored exactly as given, so code that reads the field directly sees any surrounding spaces
   * that getNomeArquivoRemoto removes.
   */
  public String nomeArquivoRemoto;
  public String nomeArquivoLocal;
  /**
   * Plain int counters with no range check, so zero or negative values are stored and returned as
   * set.
   */
  public int    quantidadeRegistros;
  public int    tamanhoArquivo;
  public String unidadeGestora;
  public String ugInicial;
  public String ugFinal;
  public String contaInicial;
  /**
   * Backs getContaFinal and setContaFinal even though the field name uses a lowercase f.
   */
  public String contafinal;
  public String orgaoInicial;
  public String orgaoFinal;
  public String uoInicial;
  public String uoFinal;
  public String vaInicial;
  public String vaFinal;
  public String destino;
  /**
   * datai and dataf back getDataInicial and getDataFinal; they are kept as strings with no format
   * check.
   */
  public String datai;
  public String dataf;
  public String prefixo;
  public String data;
  public String hora;
  
  
  /** Metodos para acessar e modificar caracteristicas de um 
   *  arquivo a ser transferido */
  
  public String getNomeArquivoRemoto(){
    // Trims on every read, so a value set as " A.TXT " comes back as "A.TXT"; if the field is
    // null, trim throws NullPointerException.
    return (this.nomeArquivoRemoto.trim());
  }
  
  public void setNomeArquivoRemoto(String nomeArquivoRemoto)  {
    this.nomeArquivoRemoto = nomeArquivoRemoto;
  }
  
  public String getNomeArquivoLocal(){
  	// Trims the same way as the remote name and also throws NullPointerException when the field is
  	// null.
  	return (this.nomeArquivoLocal.trim());
  }
  
  public void setNomeArquivoLocal(String nomeArquivoLocal)  {
  	this.nomeArquivoLocal = nomeArquivoLocal;
  }
  
  public int getQuantidadeRegistros(){
    return (this.quantidadeRegistros);
  }
  
  public void setQuantidadeRegistros(int quantidadeRegistros)  {
    this.quantidadeRegistros = quantidadeRegistros;
  }
  
  public int getTamanhoArquivo(){
    return (this.tamanhoArquivo);
  }
  
  public void setTamanhoArquivo(int tamanhoArquivo)  {
    this.tamanhoArquivo = tamanhoArquivo;
  }
  
   public String getUnidadeGestora(){
    return (this.unidadeGestora);
  }
  
  public void setUnidadeGestora(String unidadeGestora)  {
    this.unidadeGestora = unidadeGestora;
  }
  
  /**
   * Returns ugInicial untrimmed and possibly null, as do all the other range and string getters
   * apart from the two name getters.
   */
  public String getUGInical(){
    return (this.ugInicial);
  }
  
  public void setUGInical(String ugInicial)  {
    this.ugInicial = ugInicial;
  }
  
  public String getUGFinal(){
    return (this.ugFinal);
  }
  
  public void setUGFinal(String ugFinal)  {
    this.ugFinal = ugFinal;
  }
   public String getContaInicial(){
    return (this.contaInicial);
  }
  
  public void setContaInicial(String contaInicial)  {
    this.contaInicial = contaInicial;
  }
  
  public String getContaFinal(){
    return (this.contafinal);
  }
  
  public void setContaFinal(String contafinal)  {
    this.contafinal = contafinal;
  }
  
  public String getOrgaoInicial(){
  	return (this.orgaoInicial);
  }
  
  public void setOrgaoInicial(String orgaoInicial)  {
  	this.orgaoInicial = orgaoInicial;
  }
  
  public String getOrgaoFinal(){
  	return (this.orgaoFinal);
  }
  
  public void setOrgaoFinal(String orgaoFinal)  {
  	this.orgaoFinal = orgaoFinal;
  }
   public String getUOInicial(){
    return (this.uoInicial);
  }
  
  public void setUOInicial(String uoInicial)  {
    this.uoInicial = uoInicial;
  }
  
  public String getUOFinal(){
    return (this.uoFinal);
  }
  
  public void setUOFinal(String uoFinal)  {
    this.uoFinal = uoFinal;
  }
  public String getVaInicial(){
    return (this.vaInicial);
  }
  
  public void setVaInicial(String vaInicial)  {
  	this.vaInicial = vaInicial;
  }
  
  public String getVaFinal(){
  	return (this.vaFinal);
  }
  
  public void setVaFinal(String vaFinal)  {
  	this.vaFinal = vaFinal;
  }

  public String getDestino(){
    return (this.destino);
  }
  
  public void setDestino(String destino)  {
  	this.destino = destino;
  }
  
  public String getDataInicial(){
  	return (this.datai);
  }
  
  public void setDataInicial( String datai)  {
  	this.datai = datai;
  }
  
  public String getDataFinal(){
  	return (this.dataf);
  }
  
  public void setDataFinal( String dataf)  {
  	this.dataf = dataf;
  }
  
  public String getPrefixo(){
  	  return (this.prefixo);
  }
  public void setPrefixo(String prefixo)
  {
  	this.prefixo=prefixo;
  }
  public String getData(){
  	  return (this.data);
  }
  public void setData(String data)
  {
  	this.data=data;
  }
  public String getHora(){
  	  return (this.hora);
  }
  public void setHora(String hora)
  {
  	this.hora=hora;
  }
 
  }
