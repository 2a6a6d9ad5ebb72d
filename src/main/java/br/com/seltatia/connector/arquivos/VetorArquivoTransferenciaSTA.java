package br.com.seltatia.connector.arquivos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 *  VetorArquivoTransferenciaSTA
 *   Esta classe define objetos para manter o
 * conjunto de arquivos para transferencia.  O conjunto 
 * deve ser iterado usando os metodos definidos nesta classe                     
 */

public class VetorArquivoTransferenciaSTA {

  private List<ArquivoTransferenciaSTA> arquivosTransferencia;
  private Iterator<ArquivoTransferenciaSTA> iteratorTransferencia;
  private String pathDestino;

  
  public VetorArquivoTransferenciaSTA(){
    arquivosTransferencia = new ArrayList<>();
  }
  
  /** este metodo inicializa o vetor de arquivos antes da iteracao */ 
  public void inicializaTransferencia(){
    // This must run before recuperaProximoArquivo and ehFimTransferencia, which would otherwise
    // throw NullPointerException. A second call starts over at the first file.
    iteratorTransferencia = arquivosTransferencia.iterator();
  }
  
  /** Este metodo recupera o proximo arquivo na sequencia */  	
  public ArquivoTransferenciaSTA recuperaProximoArquivo(){
    // Gives null after the last file. Changing the list returned by getArquivos mid-iteration can
    // make next throw ConcurrentModificationException.
    if(iteratorTransferencia.hasNext()){
      return(iteratorTransferencia.next());
    }
    return(null);
  }
  
  /**Este metodo verifica se processou todos os arquivos */
  public boolean ehFimTransferencia(){
    return(iteratorTransferencia.hasNext()==false);
  }
                    
  public List getArquivos(){
    return(arquivosTransferencia);
  }
          
  public String getPathDestino(){
    return(pathDestino);
  }
  
  public void setPathDestino(String pathDestino){
    this.pathDestino = pathDestino;
  }
}
